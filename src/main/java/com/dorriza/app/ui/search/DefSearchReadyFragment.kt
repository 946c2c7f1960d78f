/*
 * Builds the ready page as one vertical list: a history heading, then one row per stored word. The
 * words come from the host's history only when the host is a BaseSearchActivity; otherwise only
 * the heading is shown. Tapping a word writes it to the activity-scoped SearchModel's searchText.
 */
package com.dorriza.app.ui.search

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dorriza.app.R
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.fragments.BaseFragment

/**
 * Default ready page of the search screen: the search history, newest first; tapping a word
 * searches it again.
 */
class DefSearchReadyFragment : BaseFragment() {
    /**
     * activityViewModels shares this model with the host activity, so text set here is seen by the
     * search screen.
     */
    private val searchModel by activityViewModels<SearchModel>()

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val context = requireContext()
        val words = (activity as? BaseSearchActivity)?.history?.list().orEmpty()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply { text = context.getStringRes(R.string.app_search_history) })
        words.forEach { word ->
            list.addView(TextView(context).apply {
                text = word
                setClickListener { searchModel.searchText.set(word) }
            })
        }
        parent.addView(list)
    }
}
