// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps):
// a video.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
