/*
 * Runs the anchor side of a live stream. It creates a pusher and its preview view, asks for camera
 * and microphone access, starts the preview once access is granted, and pushes to the URL of the
 * loaded record. View-model callbacks drive the pusher for camera flip, mute, zoom, resolution,
 * stop and snapshot, and the pusher observer writes connection status and the snapshot back to the
 * view model. setupPlayContent must run first, because it fills the pusher, the preview view and
 * the launcher that the lifecycle and permission methods rely on.
 */
package com.dorriza.yicui.live.ui.fragment.push

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import cn.dorriza.shared.UseInfoCollector
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.navigationBar
import com.jalvolix.exbar.statusBar
import com.jalvolix.through.request.ThroughRequire
import com.jalvolix.through.request.createRequire
import com.jalvolix.through.result.ThroughResult
import com.jalvolix.through.result.ThroughResultContracts
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.observeFloat
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.tlive.TLive
import com.dorriza.ui.floating.FloatingManager
import com.dorriza.yicui.live.R
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.rtmp.ui.TXCloudVideoView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/live/live-anchor-page")
class LiveRoomDetailFragment : Hilt_LiveRoomDetailFragment() {
    /**
     * Set together with pusher in setupPlayContent and null until then.
     */
    private var playerView: TXCloudVideoView? = null
    /**
     * Assigned in setupPlayContent; because it is lateinit, reading or launching it before then
     * throws.
     */
    lateinit var throughLaunch: ActivityResultLauncher<ThroughRequire>

    @Inject
    lateinit var manager: FloatingManager

    private val statusBar by statusBar { hide() }

    private val navigationBar by navigationBar { hide() }

    /**
     * Null until setupPlayContent runs, so the lifecycle and permission callbacks reach it only
     * through safe calls.
     */
    private var pusher: V2TXLivePusher? = null

    /**
     * Handles the launcher result. Preview starts and the two use keys are recorded only when
     * every requested permission was granted; any refusal shows a toast instead.
     */
    private fun handlePermissionResult(
        fragment: LiveRoomDetailFragment,
        collector: UseInfoCollector,
        result: ThroughResult,
    ) {
        if (result.isAllGranted()) {
            pusher?.let {
                TLive.startPreview(it, playerView)
            }

            collector.recordUseKeys("camera", "record_audio")

        } else {
            fragment.showFragmentToast("直播需要申请手机摄像头以及麦克风")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        showFragmentToast("直播需要申请手机摄像头以及麦克风")
    }

    /**
     * Base-class permission path: it starts the same preview as the launcher result but records no
     * use keys.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        pusher?.let {
            TLive.startPreview(it, playerView)
        }
    }

    /**
     * Supplies the permissions the base-class request asks for, whatever the request code.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun setupPlayContent(parent: ViewGroup) {
        val collector = UseInfoCollector(requireContext())
        val fragment = this
        // registerForActivityResult must be called before the fragment reaches STARTED, so this
        // method has to run during setup. The callback captures the collector built just above.
        throughLaunch = registerForActivityResult(
            ThroughResultContracts.RequestThrough()
        ) { result ->
            handlePermissionResult(fragment, collector, result)
        }


        // The pusher and its preview view come from one call and are kept in fields so the
        // lifecycle methods can reach them.
        val (pusher, playerView) = TLive.createPusher(requireContext(), parent)
        this.playerView = playerView
        this.pusher = pusher
        viewModel.scaleDetector = ScaleGestureDetector(requireContext(), playerView)

        pusher.setObserver(object : V2TXLivePusherObserver() {
            override fun onWarning(code: Int, s: String?, bundle: Bundle?) {
                super.onWarning(code, s, bundle)
            }

            override fun onStatisticsUpdate(statistics: V2TXLiveDef.V2TXLivePusherStatistics?) {
                super.onStatisticsUpdate(statistics)
            }

            override fun onSnapshotComplete(bitmap: Bitmap?) {
                super.onSnapshotComplete(bitmap)
                viewModel.cover.set(bitmap)
            }

            // Maps connection states to status text. Only a successful connection switches the
            // panel to "anchor"; any other state, including null, leaves the text unchanged.
            override fun onPushStatusUpdate(
                status: V2TXLiveDef.V2TXLivePushStatus?,
                s: String?,
                bundle: Bundle?
            ) {
                super.onPushStatusUpdate(status, s, bundle)
                when (status) {
                    V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected -> {
                        viewModel.statusText.set("断开连接")
                    }
                    V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusReconnecting -> {
                        viewModel.statusText.set("重连中")
                    }
                    V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting -> {
                        viewModel.statusText.set("连接中")
                    }

                    V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess -> {
                        viewModel.statusText.set(requireContext().getStringRes(R.string.live_ing))
                        changePanel("anchor")
                    }
                    else -> {
                    }
                }
            }
        })
        viewModel.onRefresh {
            TLive.toggleFrontCamera(pusher)
        }
        viewModel.onRecordLoaded {
            // The push URL comes from the loaded record and is null when the record or its live
            // part is missing.
            pusher.startPush(it?.live?.rtmpPushUrl)
        }
        // Closing takes a snapshot; the bitmap arrives later in onSnapshotComplete and is written
        // to viewModel.cover, possibly null.
        viewModel.onClose {
            pusher.snapshot()
        }
        viewModel.onReplay {

        }

        viewModel.onMuteChanged {
            TLive.setMicrophoneMuted(pusher, it)
        }

        viewModel.onError {
            TLive.stopPushing(pusher)
        }


        // For pinch zoom, scaleFactor keeps the last factor seen and mZoomRatio holds the current
        // zoom, starting at 1.
        viewModel.scaleDetector = ScaleGestureDetector(
            getContext(),
            object : ScaleGestureDetector.OnScaleGestureListener {
                var scaleFactor = 0f
                var mZoomRatio = 1f
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    scaleFactor = detector.scaleFactor
                    return true
                }

                //变焦操作
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Returning false makes the detector keep measuring from the gesture start, so
                    // the factor is cumulative and only its change since the last event is added.
                    // For example, factors 1.0, 1.1 and 1.25 give diffs of 0.1 and 0.15, moving
                    // zoom from 1.0 to 1.1 to 1.25, clamped between 1 and the camera maximum.
                    val diff = detector.scaleFactor - scaleFactor
                    scaleFactor = detector.scaleFactor
                    mZoomRatio = (mZoomRatio + diff).coerceIn(1f, pusher.getDeviceManager().getCameraZoomMaxRatio())
                    pusher.getDeviceManager().setCameraZoomRatio(mZoomRatio)
                    return false
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {}
            }
        )


        viewModel.zoomLevel.observeFloat(fragment) {
            // A null zoom level falls back to 1, meaning no zoom.
            pusher.getDeviceManager().setCameraZoomRatio(it ?: 1f)
        }

        viewModel.scaleFactor.observeFloat(this) {

        }


        viewModel.onRangeChanged { (x, y) ->
        }


        viewModel.onPageChanged {

            // The page index picks the encoder resolution: 0 gives 1280x720, 1 gives 960x540, and
            // any other index, negatives included, gives 480x270.
            val encoderParams = when (it) {
                0 -> {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720)
                }
                1 -> {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540)
                }
                else -> {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270)
                }
            }
            pusher.setVideoQuality(encoderParams)
        }


        // Asks only for camera and microphone; the answer arrives in handlePermissionResult.
        throughLaunch.launch(
            createRequire(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,

            ),bundleOf("key" to "live")))
    }

    /**
     * Any type other than "anchor" or "over" falls back to the start panel.
     */
    override fun getPanelPath(type: String): String {
        return when (type) {
            "anchor" -> {
                "/live/live-anchor-fragment"
            }
            "over" -> {
                "/live/push-over-fragment"
            }
            else -> {
                "/live/live-anchor-start-fragment"
            }
        }
    }

    /**
     * Shows the floating window that onResume hid, then frees the pusher; nothing is released if
     * setup never ran.
     */
    override fun onDestroy() {

        super.onDestroy()
        manager.showWindow()
        pusher?.release()
    }

    /**
     * Switches the pusher to background mode; onResume reverses this.
     */
    override fun onPause() {
        super.onPause()
        pusher?.let {
            TLive.enterBackground(it, requireContext())
        }
    }

    /**
     * Hides the floating window while this page is visible; onDestroy shows it again.
     */
    override fun onResume() {
        super.onResume()
        manager.hideWindow()


        pusher?.let {
            TLive
                .resumeFromBackground(it, requireContext())
        }
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        viewModel

    }
}
