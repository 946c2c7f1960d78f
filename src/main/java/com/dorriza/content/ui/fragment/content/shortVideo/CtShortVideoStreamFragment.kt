/*
 * Shows a stream of short-video detail items backed by CtListModel. The model is seeded from the
 * "position" argument and the saved arguments. Each item is an argument-less routed detail
 * fragment. Pages come from the model by page number only. Pause and resume post changePlayView
 * events so the player view is detached when paused and re-attached on return.
 */
package com.dorriza.content.ui.fragment.content.shortVideo

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.ui.fragment.content.CtDetailModel
import com.dorriza.content.ui.fragment.content.list.CtListModel
import kotlinx.coroutines.flow.Flow

class CtShortVideoStreamFragment : Hilt_CtShortVideoStreamFragment() {

    private val listModel: CtListModel by viewModels()
    private val detailModel: CtDetailModel by viewModels()

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // A missing position reads as -1 and becomes 0, and an explicit -1 also becomes 0.
        listModel.doNothing(extra.getInt("position", -1).let {
            if (it == -1) 0 else it
        })
        listModel.readSavedArguments(extra)

    }

    // Set when paused so the player view is re-attached on resume
    private var needsAttach = false

    override fun onPause() {
        super.onPause()
        needsAttach = true
        // Every pause detaches the player and sets the flag, so the matching resume re-attaches
        // it.
        postEvent("changePlayView", bundleOf("unAttach" to true))
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation posts nothing, because the flag is only set by onPause.
        if (needsAttach) {
            postEvent("changePlayView", bundleOf("attach" to true))
            needsAttach = false
        }
    }

    override fun createItemFragment(position: Int): Fragment {
        // The position is unused; !! throws if the route returns no fragment.
        return buildRouteFragment("/content/short-video-detail-item-fragment")!!
    }

    override fun loadPage(page: Int, size: Int): Flow<PageResult<Long?>> {
        // The size argument is ignored; only the page number reaches the model.
        return listModel.getListWithShortVideo(page)
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.root.setBackgroundResource(R.color.black)
    }

}
