// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps):
// a web page.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
