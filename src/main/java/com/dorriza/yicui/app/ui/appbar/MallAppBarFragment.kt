/*
 * Tab page whose top bar depends on the "location" argument. handleArguments stores the argument
 * in AppBarModel before createTopView reads it, and only "home" gets the custom bar with search
 * and logo. Because "home" is also the default, a missing argument still shows the custom bar.
 * Pages come from the spu list route, and a reselect event for position 0 refreshes them.
 */
package com.dorriza.yicui.app.ui.appbar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.fragments.EmptyFragment
import com.dorriza.yicui.app.R
import com.dorriza.yicui.app.databinding.ViewHomeTopBinding

class MallAppBarFragment : Hilt_MallAppBarFragment() {
    private val viewModel by viewModels<AppBarModel>()
    /**
     * Inflated with no parent, and only the first time the home top bar is requested. Later calls
     * reuse the same binding.
     */
    private val topBinding by lazy { DataBindingUtil.inflate<ViewHomeTopBinding>(layoutInflater, R.layout.view_home_top, null, false) }
    override fun createTopView(group: ViewGroup?): View? {
        // Only the home location uses the custom top bar
        if (viewModel.location == "home") {
            topBinding.searchView.setClickListener {
                requireContext().navigateTo("/pages/app/app/search-page","inner_uni")
            }
            topBinding.logoImage.setClickListener {

            }
            return topBinding.root
        }
        return super.createTopView(group)
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        viewModel.run {
            // Any value other than "home" makes createTopView fall back to the inherited top view.
            location = extra.getString("location", "home")
        }
    }

    override fun createPage(position: Int): Fragment {
        // Every position gets a fragment from the same route. EmptyFragment replaces a null build
        // result.
        return buildRouteFragment("/mall/spu-list-fragment") ?: EmptyFragment()
    }

    override fun resolveUrl(bundle: Bundle?): String? = when{
        bundle==null -> null
        // For example, haveCategory=true resolves to "/mall/category-cell". Otherwise the
        // inherited rule applies, and a null bundle gives no URL.
        bundle.getBoolean("haveCategory") -> "/mall/category-cell"
        else -> super.resolveUrl(bundle)
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // Refresh when this tab is reselected in the main page
        observeEvent("mainOnTabReselected") {
            // A bundle without "position" reads -1, so it is ignored. Only position 0 refreshes
            // this page.
            if (it.getInt("position", -1) == 0) {
                refreshPage(true)
            }
        }
    }
}
