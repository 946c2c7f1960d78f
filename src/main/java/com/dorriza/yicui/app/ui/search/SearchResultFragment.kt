/*
 * Shows the page after a search, reached through its ARouter path; it tints the status bar with
 * backgroundSub and a light appearance, and sets up the host activity's window once content is
 * built.
 */
package com.dorriza.yicui.app.ui.search

import android.os.Bundle
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setupWindow
import com.dorriza.yicui.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索完展示的页面
 */
@AndroidEntryPoint
@Route(path="/app/search-result-page")
class SearchResultFragment: Hilt_SearchResultFragment() {

    /**
     * The status bar colour and appearance are set in the constructor, before any view exists.
     */
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    /**
     * The safe call skips window setup when the fragment has no activity.
     */
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        activity?.setupWindow()
    }
}
