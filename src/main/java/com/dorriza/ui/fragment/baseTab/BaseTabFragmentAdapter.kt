/*
 * ViewPager-style page source for BaseTabFragment: getCount reports tabCount, and getItem builds
 * each page through the owning fragment's createFragment.
 */
package com.dorriza.ui.fragment.baseTab

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.model.TabBaseModel

class BaseTabFragmentAdapter<T : TabBaseModel>(private val fragment: BaseTabFragment<T>) :
    AppBarFragmentStateAdapter(fragment) {
    override fun getCount(): Int {
        return tabCount()
    }

    override fun getItem(position: Int): Fragment {
        val bundle = bundleOf()
        // putTabData fills the fresh bundle; the "tabData" value read back goes through as?, so a
        // missing or mistyped entry becomes null.
        putTabData(position,bundle)
        return fragment.createFragment(position, bundle.getSerializable("tabData") as? T)
    }
}
