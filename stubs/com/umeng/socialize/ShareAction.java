// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps): a share
// collects text and media for one platform; share() hands them to a stand-in platform that records
// each share (ShareAction.getShared(), a list a test can read) and reports start and success to the
// listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {

    /** One share as the stand-in platform received it. */
    public static final class Shared {
        public final SHARE_MEDIA platform;
        public final String text;
        public final List<BaseMediaObject> medias;

        Shared(SHARE_MEDIA platform, String text, List<BaseMediaObject> medias) {
            this.platform = platform;
            this.text = text;
            this.medias = Collections.unmodifiableList(medias);
        }
    }

    private static final List<Shared> SHARED = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private final List<BaseMediaObject> medias = new ArrayList<>();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public static List<Shared> getShared() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        medias.add(media);
        return this;
    }

    public ShareAction withMedias(BaseMediaObject... medias) {
        this.medias.addAll(Arrays.asList(medias));
        return this;
    }

    public void share() {
        UMShareListener l = listener;
        if (l != null) l.onStart(platform);
        if (platform == null) {
            if (l != null) l.onError(null, new IllegalStateException("no platform"));
            return;
        }
        SHARED.add(new Shared(platform, text, new ArrayList<>(medias)));
        if (l != null) l.onResult(platform);
    }
}
