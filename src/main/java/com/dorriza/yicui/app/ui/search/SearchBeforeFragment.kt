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
 * 默认搜索前的页面
 */
@AndroidEntryPoint
@Route(path = "/app/search-page")
class SearchBeforeFragment:Hilt_SearchBeforeFragment() {

    /**
     * Status bar options are set in init, before any view is created: its colour and light
     * appearance.
     */
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Runs after super so the content view exists first. It is skipped when the fragment has
        // no activity.
        activity?.setupWindow()
    }
}
