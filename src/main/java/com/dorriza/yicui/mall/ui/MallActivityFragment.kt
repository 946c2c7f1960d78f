/*
 * A routed, Hilt-injected list fragment of mall activities that adds a data-bound header above the
 * list and gives every row one item layout. The base class asks createTopView for that header; the
 * view it returns is the header.
 */
package com.dorriza.yicui.mall.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.mall.model.MallActivity
import com.dorriza.yicui.mall.R
import com.dorriza.yicui.mall.databinding.ViewActivityTopBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mall/activity-data-fragment")
class MallActivityFragment : Hilt_MallActivityFragment() {

    override fun getItemLayoutId(position: Int, data: MallActivity) = R.layout.view_item_activity_data

    override fun createTopView(group: ViewGroup?): View? {
        // Passing false keeps the inflated root out of group, so the returned view can be placed
        // by the caller without being attached twice.
        val binding = DataBindingUtil.inflate<ViewActivityTopBinding>(
            layoutInflater,
            R.layout.view_activity_top,
            group,
            false
        )

        initTopView(binding)
        // The background is recolored while the header is built.
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)

        return binding.root
    }

}
