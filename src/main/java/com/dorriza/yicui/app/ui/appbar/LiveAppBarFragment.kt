package com.dorriza.yicui.app.ui.appbar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.getFragment
import com.dorriza.base.ktx.nav
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.onClick
import com.dorriza.yicui.app.R
import com.dorriza.yicui.app.databinding.ViewHomeTopBinding

class LiveAppBarFragment : Hilt_LiveAppBarFragment() {
    private val viewModel by viewModels<AppBarModel>()
    private val topBinding by dataBinding<ViewHomeTopBinding>(R.layout.view_home_top)
    /**
     * Location defaults to "home", so this bar appears only when the extras explicitly pass
     * "live".
     */
    override fun onCreateTop(group: ViewGroup?): View {
        // Only the live location uses the custom top bar
        if (viewModel.location == "live") {
            topBinding.search.onClick {
                nav("/pages/app/app/search-page","inner_uni")
            }
            return topBinding.root
        }
        return super.onCreateTop(group)
    }

    override fun onLoadExtras(extra: Bundle) {
        super.onLoadExtras(extra)
        viewModel.run {
            location = extra.getString("location", "home")
        }
    }

    override fun setFragment(position: Int): Fragment {
        // The position is ignored: every page shows the live record list.
        return getFragment("/live/live-record-list-fragment") {
        }
    }

    /**
     * A null bundle resolves to no URL. A true haveCategory flag selects the category cell;
     * otherwise the base class decides.
     */
    override fun resolveUrl(bundle: Bundle?): String? = when{
        bundle==null -> null
        bundle.getBoolean("haveCategory") -> "/mall/category-cell"
        else -> super.resolveUrl(bundle)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Refresh when this tab is reselected in the main page
        observeEvent("mainOnTabReselected") {
            // A missing position reads as -1, so it never matches. This fragment reacts to index
            // 1, and MallAppBarFragment reacts to 0.
            if (it.getInt("position", -1) == 1) {
                refreshPage(true)
            }
        }
    }
}
