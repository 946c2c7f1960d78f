// Stand-in for Umeng share (com.umeng.socialize, hands content to the platforms' apps):
// the platforms' keys; kept here, no platform is reached.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getWXFileProvider() {
        return wxFileProvider;
    }
}
