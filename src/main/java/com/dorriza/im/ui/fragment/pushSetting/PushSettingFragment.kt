/*
 * Shows one row per push subscription, loaded from PushSettingModel and passed through
 * convertSubscribes before display. A tap flips that row's switch and sends the new value to the
 * model. Only when that call succeeds is the value written into the item and the row redrawn. A
 * failure shows a toast and leaves the row as it was.
 */
package com.dorriza.im.ui.fragment.pushSetting

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.im.R
import com.dorriza.im.model.PushSubscribes

/**
 * The push switches, one per service type: a tap on a row turns its pushes on or off.
 */
open class PushSettingFragment : Hilt_PushSettingFragment() {

    private val viewModel: PushSettingModel by viewModels()

    private val adapter = object : RecycleAdapter<PushSubscribes>() {
        // All rows share one layout, whose id serves as the view type.
        override fun getViewType(i: Int, item: PushSubscribes?): Int = R.layout.im_view_item_push_setting
    }

    /**
     * The list as the page shows it; subclasses may regroup or relabel the items.
     */
    open fun convertSubscribes(subscribe: List<PushSubscribes>): List<PushSubscribes> = subscribe

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        parent.addView(RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        })
        adapter.setOnItemClickListener { _, _, position -> toggle(position) }
        // Each result replaces the whole list, and null data gives an empty list.
        viewModel.subscribesList().observeResource(viewLifecycleOwner) { resource ->
            adapter.items.clear()
            adapter.items.addAll(convertSubscribes(resource.data.orEmpty()))
            adapter.refresh()
        }
    }

    private fun toggle(position: Int) {
        val item = adapter.getItemAt(position)
        // A row without a service type cannot be toggled.
        val type = item.serviceTargetType ?: return
        // Taken from the item's state at tap time. For example, a row with isSubscribe 1 sends
        // false.
        val subscribe = !item.isSubscribes()
        viewModel.setSubscribe(type, subscribe).observeResource(viewLifecycleOwner) { resource ->
            if (resource.status == SUCCESS) {
                // The item is changed in place, the same object the adapter holds, so redrawing
                // its row is enough.
                item.isSubscribe = if (subscribe) 1 else 0
                adapter.notifyItemChanged(position)
            } else {
                // An empty message from the result falls back to the generic failure text.
                showFragmentToast(resource.message.ifEmpty { getString(R.string.im_push_setting_failed) })
            }
        }
    }
}
