// Stand-in for Tencent LiteAV's device manager (com.tencent.liteav.device, the phone's camera): keeps
// which camera is in use and its zoom, clamped to 1..getCameraZoomMaxRatio().
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;
    private float zoomRatio = 1f;

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public float getCameraZoomMaxRatio() {
        return 5f;
    }

    public int setCameraZoomRatio(float ratio) {
        zoomRatio = Math.max(1f, Math.min(ratio, getCameraZoomMaxRatio()));
        return 0;
    }

    public float getCameraZoomRatio() {
        return zoomRatio;
    }
}
