/*
 * Plays a live stream inside the room screen. setupPlayContent hides the status view, creates a
 * player in the parent, and then lets the base build the rest. The player's observer switches
 * loading on and off and passes snapshots to viewModel.cover. viewModel.onClose requests a
 * snapshot, and each non-null playUrl starts playback. onDestroy stops the player.
 */
package com.dorriza.yicui.live.ui.fragment.play

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.immersive
import com.jalvolix.exbar.navigationBar
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.observeField
import com.dorriza.tlive.TLive
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/live-page")
class LiveRoomDetailFragment: Hilt_LiveRoomDetailFragment() {
    private val statusBar by statusBar { immersive() }
    private val navigationBar by navigationBar { immersive() }
    private var player: V2TXLivePlayer? = null
    override fun setupPlayContent(parent: ViewGroup) {
        hideStatusView()
        // This runs before the base setup, so the observer and the playUrl watcher are registered
        // first.
        initPlayer(parent)
        super.setupPlayContent(parent)
    }

    fun initPlayer(parent: ViewGroup) {
        // The callbacks below capture this local player. The field copy is read only by onDestroy.
        val player = TLive.createPlayer(requireContext(), parent)
        this.player = player
        // Loading shows while video buffers and hides once it plays; a snapshot result, possibly
        // null, goes to viewModel.cover.
        player.setObserver(object : V2TXLivePlayerObserver() {
            override fun onSnapshotComplete(player: V2TXLivePlayer, image: Bitmap?) {
                super.onSnapshotComplete(player, image)
                viewModel.cover.set(image)
            }

            override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle?) {
                super.onVideoLoading(player, extraInfo)
                showLoading()
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
                hideLoading()
            }
        })
        // Taken when the room asks for its picture (the fast-buy cover); the result arrives later
        // through onSnapshotComplete.
        viewModel.onClose {
            player.snapshot()
        }
        viewModel.playUrl.observeField(this) {
            // A null URL starts nothing.
            it?:return@observeField
            player.startLivePlay(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is nullable because initPlayer may never have run. stopPlay is called after
        // the base teardown has finished.
        player?.stopPlay()
    }
}
