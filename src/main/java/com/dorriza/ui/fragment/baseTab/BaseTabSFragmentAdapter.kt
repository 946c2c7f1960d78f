package com.dorriza.ui.fragment.baseTab

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.model.TabBaseModel

/**
 * Page source for BaseTabSFragment: the page count comes from tabCount, and each page is created
 * by the owning fragment from the model stored under "tabData".
 */
class BaseTabSFragmentAdapter<T : TabBaseModel>(private val fragment: BaseTabSFragment<T>) : AppBarFragmentStateAdapter(fragment) {


    override fun getCount(): Int {
        return tabCount()
    }

    override fun getItem(position: Int): Fragment {
        // A new bundle per call means no model is carried over between positions.
        val bundle = bundleOf()
        putTabData(position, bundle)
        // as? yields null for a missing or mistyped entry, so createFragment must handle a null
        // model.
        val tabData = bundle.getSerializable("tabData") as? T
        return fragment.createFragment(position, tabData)
    }
}
