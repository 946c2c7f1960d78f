// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps):
// an image given by url/uri text or by its bytes.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    private final byte[] bytes;

    public UMImage(Context context, String url) {
        super(url);
        this.bytes = null;
    }

    public UMImage(Context context, byte[] bytes) {
        super(null);
        this.bytes = bytes;
    }

    public byte[] toByte() {
        return bytes;
    }
}
