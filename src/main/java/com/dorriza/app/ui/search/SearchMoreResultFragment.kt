package com.dorriza.app.ui.search

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.dorriza.app.R
import com.dorriza.base.ui.fragments.BaseFragment

/**
 * Last fallback of the search screen's result area, used when no result route is registered:
 * it names the keyword that found no result page.
 */
class SearchMoreResultFragment : BaseFragment() {

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val keyword = arguments?.getString("searchKeyword").orEmpty()
        parent.addView(TextView(requireContext()).apply {
            text = getString(R.string.app_search_no_result, keyword)
        })
    }
}
