/*
 * Hosts the function panel as a swipeable pager: the view model splits the module classes into
 * pages, and each page becomes a FunPageFragment created with its page index. A page indicator
 * shares the pager's adapter and follows its page changes, and it is hidden when there is a single
 * page.
 */
package com.dorriza.im.ui.widget.inputpanel.func

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.createFragment
import com.dorriza.im.R
import com.dorriza.im.databinding.ImCellFunPanelBinding
import com.dorriza.im.ui.widget.inputpanel.PanelCell

class FanCell : PanelCell() {

    private val viewModel: MyFunCellModel by viewModels()
    private val binding by cellDataBinding<ImCellFunPanelBinding>(R.layout.im_cell_fun_panel)
    lateinit var pagerAdapter: FragmentStatePagerAdapter
    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        // Setting the offscreen limit to pageCount keeps every page alive once it has been
        // created.
        binding.viewPager.offscreenPageLimit = viewModel.pageCount
        pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return viewModel.pageCount
            }

            override fun getItem(position: Int): Fragment {
                // Each page fragment reads its page index from the "page" argument
                return FunPageFragment::class.createFragment { putInt("page", position) }
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // The indicator is hidden only when there is exactly one page; zero or several pages leave
        // it visible.
        if (viewModel.pageCount == 1) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
        binding.indicator.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(binding.indicator)

    }
}
