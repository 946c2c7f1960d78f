// Stand-in for Tencent LiteAV live push/play (com.tencent.live2, native camera, encoder and pusher): a
// pusher with a preview view. Camera and microphone report their first frame; startPush reports
// connecting then connected, stopPush and release report disconnected (all through the observer); a
// missing url is refused. snapshot reports the preview's picture.
package com.tencent.live2;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Records push, device and pause flags without capturing, encoding or sending anything; unlike the
 * SDK, whose callbacks follow real capture and connection, every observer callback here fires on
 * the caller's thread before the call returns.
 */
public class V2TXLivePusher {
    private final Context context;
    private final V2TXLiveDef.V2TXLiveMode mode;
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private V2TXLivePusherObserver observer;
    private TXCloudVideoView renderView;
    private V2TXLiveDef.V2TXLiveVideoEncoderParam videoQuality =
            new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540);
    private String url;
    private boolean cameraOn;
    private boolean microphoneOn;
    private boolean pushing;
    private boolean audioPaused;
    private boolean videoPaused;

    public V2TXLivePusher(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.context = context;
        // The mode is stored but changes nothing here, unlike the SDK, where it picks the push
        // protocol.
        this.mode = mode;
    }

    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    public int setRenderView(TXCloudVideoView view) {
        this.renderView = view;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public int startCamera(boolean frontCamera) {
        deviceManager.switchCamera(frontCamera);
        if (!cameraOn) {
            cameraOn = true;
            if (observer != null) observer.onCaptureFirstVideoFrame();
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int stopCamera() {
        cameraOn = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int startMicrophone() {
        if (!microphoneOn) {
            microphoneOn = true;
            if (observer != null) observer.onCaptureFirstAudioFrame();
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int stopMicrophone() {
        microphoneOn = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        if (param == null || param.videoResolution == null) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        videoQuality = param;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public V2TXLiveDef.V2TXLiveVideoEncoderParam getVideoQuality() {
        return videoQuality;
    }

    public int startPush(String url) {
        if (url == null || url.isEmpty()) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        this.url = url;
        pushing = true;
        // Connecting and connected are reported back to back, with no network attempt between
        // them.
        status(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting, "connecting");
        status(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connected");
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int stopPush() {
        if (pushing) {
            pushing = false;
            status(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "stopped");
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    /** 1 while pushing, else 0. */
    public int isPushing() {
        return pushing ? 1 : 0;
    }

    public String getPushUrl() {
        return url;
    }

    public int pauseAudio() {
        audioPaused = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int resumeAudio() {
        audioPaused = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    public int pauseVideo() {
        videoPaused = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public int resumeVideo() {
        videoPaused = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }

    public int snapshot() {
        if (!cameraOn && !pushing) return V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
        if (observer != null) observer.onSnapshotComplete(V2TXLiveSnapshot.of(renderView));
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    /** Stops pushing and the devices; the pusher reports nothing after this. */
    public void release() {
        stopPush();
        stopCamera();
        stopMicrophone();
        observer = null;
        renderView = null;
    }

    private void status(V2TXLiveDef.V2TXLivePushStatus status, String msg) {
        V2TXLivePusherObserver o = observer;
        if (o != null) o.onPushStatusUpdate(status, msg, new Bundle());
    }
}
