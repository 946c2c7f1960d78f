// Stand-in for Tencent LiteAV live push/play (com.tencent.live2, native player): a player that
// renders into its view. startLivePlay reports loading then playing (first play once) through the
// observer; a missing url is an error; snapshot reports the view's picture while playing.
package com.tencent.live2;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayer {
    private final Context context;
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private String url;
    private boolean playing;
    private boolean playedOnce;

    public V2TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    public int setRenderView(TXCloudVideoView view) {
        this.renderView = view;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int startLivePlay(String url) {
        V2TXLivePlayerObserver o = observer;
        if (url == null || url.isEmpty()) {
            if (o != null) o.onError(this, V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER, "url is empty", new Bundle());
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        this.url = url;
        playing = true;
        boolean first = !playedOnce;
        playedOnce = true;
        if (o != null) {
            o.onVideoLoading(this, new Bundle());
            o.onVideoPlaying(this, first, new Bundle());
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int stopPlay() {
        playing = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    /** 1 while playing, else 0. */
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    public String getPlayUrl() {
        return url;
    }

    public int snapshot() {
        if (!playing) return V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
        V2TXLivePlayerObserver o = observer;
        if (o != null) o.onSnapshotComplete(this, V2TXLiveSnapshot.of(renderView));
        return V2TXLiveCode.V2TXLIVE_OK;
    }
}
