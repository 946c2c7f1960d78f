/*
 * Shows a three-page guide in a pager and decides where each page's open button leads. When the
 * container is ready, the activity starts fetching a record id through GuideModel, saves a true
 * isFirst flag in settings, and fills the pager adapter. Each open click reads whatever record id
 * has arrived by that moment.
 */
package com.dorriza.yicui.ui.activity.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.editSettings
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.ActivityGuideBinding
import com.dorriza.yicui.model.GuideItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/project/guide-page")
class GuideActivity : Hilt_GuideActivity() {

    val binding: ActivityGuideBinding by dataBindingDelegate(R.layout.activity_guide)
    val viewModel: GuideModel by viewModels()

    init {
        statusBar { show() }
    }

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)

        // Emptying the list first keeps the pages from being added twice if this callback runs
        // again on the same activity.
        pageAdapter.dataList.clear()

        // The request runs asynchronously, so recordId can still be null when the user taps open;
        // a late or failed response leads to the main page.
        viewModel.requestRecordId()

        editSettings {
            it.putBoolean("isFirst", true)
        }

        // Each icon name becomes a GuideItem paired with its position, for example ic_guide_2 with
        // index 1.
        pageAdapter.dataList.addAll(iconNames.mapIndexed { index, name -> GuideItem(name, index) })

        binding.viewPager.setAdapter(pageAdapter)
    }

    private val pageAdapter = object : SimplePagerAdapter<GuideItem>() {
        override fun getItemLayout(position: Int): Int {
            return R.layout.view_item_guide
        }

        override fun onBind(dataBinding: ViewDataBinding, data: GuideItem, position: Int) {
            super.onBind(dataBinding, data, position)

            dataBinding.root?.findViewById<View>(R.id.open)?.setClickListener {
                // Without a record id go straight to the main page, otherwise continue into the live room
                if (viewModel.recordId == null) navigateTo("/project/main")
                else navigateTo("/project/transfer-page") {
                    // The record id is put into the continuation path, so id 42 gives
                    // /pages/live/room/live-page?recordId=42.
                    putExtra("CONTINUITY", "/pages/live/room/live-page?recordId=${viewModel.recordId}")
                }
            }
        }
    }

    private val iconNames = arrayOf("ic_guide_1", "ic_guide_2", "ic_guide_3")
}
