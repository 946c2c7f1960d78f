/*
 * Hosts the live room screen by binding the layout to a shared LiveRoomModel and showing one
 * routed child panel in the live_room_detail container. handleArguments passes the Bundle to the
 * model. initContent then binds the model, lets subclasses fill playContent, shows the default
 * panel and keeps the screen on. showOver fires the model's close callback, then swaps in the
 * panel that getPanelPath picks for the given type.
 */
package com.dorriza.live.ui.room.fragment.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveFragmentRoomDetailBinding

/**
 * 直播间详情公共界面
 */
open class LiveRoomDetailFragment : Hilt_LiveRoomDetailFragment() {

    val viewModel by viewModels<LiveRoomModel>()

    private val bindingDelegate = dataBindingDelegate<LiveFragmentRoomDetailBinding>(R.layout.live_fragment_room_detail)

    val binding by bindingDelegate

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        viewModel.loadArguments(extra)
    }

    /**
     * 根据类型返回面板路由
     */
    open fun getPanelPath(type: String): String {
        // Only "normalOver" and "assistantOver" map to an over panel; any other type, including
        // the empty default, gives the audience panel.
        return when (type) {
            "normalOver" -> "/live/play-over-fragment"
            "assistantOver" -> "/live/push-over-fragment"
            else -> "/live/live-audience-fragment"
        }
    }

    /**
     * 切换面板
     */
    fun changePanel(type: String = "") {
        childFragmentManager.beginTransaction().apply {
            // replace drops any panel already in the container, so one panel shows at a time; the
            // !! throws if the route builds no fragment.
            replace(R.id.live_room_detail, buildRouteFragment(getPanelPath(type))!!)
        }.commit()
    }

    open fun showOver(type: String) {
        // The callback registered through the model's onClose runs before the new panel is
        // requested.
        viewModel.triggerClose()
        changePanel(type)
    }

    /**
     * Does nothing here; subclasses override it to add their player views to the playContent
     * container.
     */
    open fun setupPlayContent(parent: ViewGroup) {

    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.setRoomModel(viewModel)
        setupPlayContent(binding.playContent)
        // With no type, this shows the audience panel.
        changePanel()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 隐藏状态视图
     */
    fun hideStatusView() {
        // Nothing in this class makes the cover visible again.
        binding.coverImage.visibility = View.GONE
    }
}
