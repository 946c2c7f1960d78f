// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// the host. It keeps which mini program is open (no engine runs it), the host's event callback, and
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

    /** Opens a mini program: it becomes the running one. */
    public void openUniMP(Context context, String appid) {
        if (!initialized) throw new IllegalStateException("uni host not initialized");
        runningAppid = appid;
    }

    public String getRunningAppid() {
        return runningAppid;
    }

    public boolean closeCurrentApp() {
        boolean wasOpen = runningAppid != null;
        runningAppid = null;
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
