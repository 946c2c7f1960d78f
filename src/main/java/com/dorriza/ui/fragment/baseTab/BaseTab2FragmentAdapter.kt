/*
 * Supplies ViewPager2 pages: for each position a fresh bundle is filled by putTabData, and its
 * "tabData" entry becomes the model passed to the owning fragment's createFragment. tabCount sets
 * the page count.
 */
package com.dorriza.ui.fragment.baseTab

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorriza.ui.fragment.baseAppBar.AppBarFragmentStateAdapter
import com.dorriza.ui.model.TabBaseModel

class BaseTab2FragmentAdapter<T : TabBaseModel>(private val fragment: BaseTab2Fragment<T>) :
    AppBarFragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val bundle = bundleOf()
        putTabData(position, bundle)
        // as? turns a missing or mistyped entry into null, so createFragment must accept a null
        // model.
        return fragment.createFragment(position, bundle.getSerializable("tabData") as? T)
    }

    override fun getItemCount(): Int {
       return tabCount()
    }
}
