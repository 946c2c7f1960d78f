/*
 * Thin wrapper over Tencent's live SDK that keeps no state of its own. Each of the two factories
 * adds a full-size TXCloudVideoView to the given parent and binds it as the render view. The other
 * functions act on a pusher the caller holds. For publishing, createPusher comes first and
 * startPreview then opens the camera and microphone. The player and pusher that are returned
 * belong to the caller.
 */
package com.dorriza.tlive

import android.content.Context
import android.view.ViewGroup
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 腾讯直播推流、播放的封装：视频画面放在传入的容器里。
 */
object TLive {

    /**
     * 在 [parent] 里放一个播放画面，返回绑定了它的播放器
     */
    fun createPlayer(context: Context, parent: ViewGroup): V2TXLivePlayer {
        val view = TXCloudVideoView(context)
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return V2TXLivePlayer(context).apply { setRenderView(view) }
    }

    /**
     * 在 [parent] 里放一个预览画面，返回推流器和画面；预览要等 [startPreview]（需要摄像头、麦克风权限）
     */
    fun createPusher(context: Context, parent: ViewGroup): Pair<V2TXLivePusher, TXCloudVideoView> {
        val view = TXCloudVideoView(context)
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val pusher = V2TXLivePusher(context, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
        pusher.setRenderView(view)
        return pusher to view
    }

    /**
     * 打开前置摄像头和麦克风，画面预览到 [view]
     */
    fun startPreview(pusher: V2TXLivePusher, view: TXCloudVideoView?) {
        // A null view leaves the render view set by createPusher in place.
        view?.let { pusher.setRenderView(it) }
        pusher.startCamera(true)
        pusher.startMicrophone()
    }

    /**
     * Reads which camera is in use and asks for the other one, so each call flips the camera.
     */
    fun toggleFrontCamera(pusher: V2TXLivePusher) {
        val deviceManager = pusher.getDeviceManager()
        deviceManager.switchCamera(!deviceManager.isFrontCamera())
    }

    fun setMicrophoneMuted(pusher: V2TXLivePusher, muted: Boolean) {
        // Muting pauses the audio rather than stopping the microphone, and unmuting resumes it.
        if (muted) pusher.pauseAudio() else pusher.resumeAudio()
    }

    fun stopPushing(pusher: V2TXLivePusher) {
        pusher.stopPush()
    }

    /**
     * 切到后台时暂停画面，声音照常推送
     */
    fun enterBackground(pusher: V2TXLivePusher, context: Context) {
        pusher.pauseVideo()
    }

    fun resumeFromBackground(pusher: V2TXLivePusher, context: Context) {
        pusher.resumeVideo()
    }
}
