// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps):
// a QQ mini program (webpage url for old clients, path, app id).
package com.umeng.socialize.media;

public class UMQQMini extends BaseMediaObject {
    private String path;
    private String miniAppId;

    public UMQQMini(String webUrl) {
        super(webUrl);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getMiniAppId() {
        return miniAppId;
    }
}
