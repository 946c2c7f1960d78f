// Stand-in for Tencent LiteAV live push/play (com.tencent.live2, native camera, encoder and player):
// the states, modes and settings the calls and listeners use.
package com.tencent.live2;

/**
 * Lists fewer video resolutions and pusher statistics fields than the SDK does.
 */
public class V2TXLiveDef {
    public enum V2TXLiveMode { TXLiveMode_RTMP, TXLiveMode_RTC }

    public enum V2TXLivePushStatus {
        V2TXLivePushStatusDisconnected,
        V2TXLivePushStatusConnecting,
        V2TXLivePushStatusConnectSuccess,
        V2TXLivePushStatusReconnecting
    }

    public enum V2TXLiveVideoResolution {
        V2TXLiveVideoResolution480x270(480, 270),
        V2TXLiveVideoResolution960x540(960, 540),
        V2TXLiveVideoResolution1280x720(1280, 720),
        V2TXLiveVideoResolution1920x1080(1920, 1080);

        public final int width;
        public final int height;

        V2TXLiveVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class V2TXLiveVideoEncoderParam {
        public V2TXLiveVideoResolution videoResolution;
        public int videoFps = 15;

        public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
            this.videoResolution = resolution;
        }
    }

    public static class V2TXLivePusherStatistics {
        public int width;
        public int height;
        public int fps;
    }
}
