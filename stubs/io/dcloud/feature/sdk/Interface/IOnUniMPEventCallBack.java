// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// events a running mini program sends to the host app.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
