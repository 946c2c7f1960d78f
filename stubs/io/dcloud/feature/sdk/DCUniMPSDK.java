// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// the host. It keeps which mini program is open and at which page (no engine runs it), the host's event callback, and
// hands a mini program's events to that callback (sendEventToHost, the path the running program's
// events take).
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private boolean initialized;
    private String runningAppid;
    private String runningPagePath;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config) {
        initialized = true;
    }

    public boolean isInitialize() {
        return initialized;
    }

    /** Opens a mini program at the page [redirectPath] (its home page when null): it becomes the running one. */
    public void openUniMP(Context context, String appid, String redirectPath) {
        if (!initialized) throw new IllegalStateException("uni host not initialized");
        runningAppid = appid;
        runningPagePath = redirectPath;
    }

    public String getRunningAppid() {
        return runningAppid;
    }

    /** The page the running mini program was opened at (null for its home page). */
    public String getRunningPagePath() {
        return runningPagePath;
    }

    public boolean closeCurrentApp() {
        boolean wasOpen = runningAppid != null;
        runningAppid = null;
        runningPagePath = null;
        return wasOpen;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    /** An event from the running mini program to the host app. */
    public void sendEventToHost(String event, Object data, DCUniMPJSCallback callback) {
        IOnUniMPEventCallBack cb = eventCallBack;
        if (cb != null) cb.onUniMPEventReceive(runningAppid, event, data, callback);
    }
}
