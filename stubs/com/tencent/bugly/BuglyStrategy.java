// Stand-in for Tencent Bugly's init settings (see Bugly): the device id the app sets.
package com.tencent.bugly;

public class BuglyStrategy {
    private String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
