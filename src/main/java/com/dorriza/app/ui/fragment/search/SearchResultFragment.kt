package com.dorriza.app.ui.fragment.search

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.commit
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ui.fragments.BaseFragment

/**
 * The search screen's result page: the goods list ("/mall/spu-list-fragment") for the keyword
 * "searchKeyword"; an empty keyword shows nothing. A new keyword arrives as the "searchTarget" event.
 */
open class SearchResultFragment : BaseFragment() {
    private var resultFrame: FrameLayout? = null

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        resultFrame = FrameLayout(requireContext()).apply { id = android.R.id.list }
        parent.addView(resultFrame)
        showResult(arguments?.getString("searchKeyword"))
        observeEvent("searchTarget") { showResult(it.getString("searchKeyword")) }
    }

    private fun showResult(keyword: String?) {
        val frame = resultFrame ?: return
        val old = childFragmentManager.findFragmentById(frame.id)
        val result = keyword?.takeIf { it.isNotEmpty() }?.let { word ->
            buildRouteFragment("/mall/spu-list-fragment") { putString("keyword", word) }
        }
        childFragmentManager.commit {
            old?.let { remove(it) }
            result?.let { add(frame.id, it) }
        }
    }
}
