// Stand-in for Tencent Bugly (crash reports and app upgrades, answered by Bugly's own server, which can't
// be had here): init keeps the application context; the upgrade check is Beta's.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    public static void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        applicationContext = context.getApplicationContext();
    }
}
