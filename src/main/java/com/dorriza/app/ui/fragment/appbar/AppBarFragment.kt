package com.dorriza.app.ui.fragment.appbar

import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.ui.cell.AppBarCell
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.fragment.baseAppBar.AppBarFragmentStateAdapter
import com.dorriza.ui.fragment.baseAppBar.BaseAppBarFragment

/**
 * A main-tab page: its app bar holds the cell that the arguments choose (banner, modules or both),
 * the pages of createPage sit below it.
 */
abstract class AppBarFragment : BaseAppBarFragment() {
    private var barCell: AppBarCell? = null

    /**
     * The route of the app-bar cell: "haveBanner" and "haveModule" pick the banner cell, the module
     * cell or the cell with both; null shows no cell.
     */
    open fun resolveUrl(bundle: Bundle?): String? {
        if (bundle == null) return null
        val banner = bundle.getBoolean("haveBanner")
        val module = bundle.getBoolean("haveModule")
        return when {
            banner && module -> "/app/banner-module-cell"
            banner -> "/app/banner-cell"
            module -> "/app/module-cell"
            else -> null
        }
    }

    /**
     * The cell gets this page's arguments (location, columnId, configKey ...).
     */
    override fun createAppBarCell(): AppBarCell? =
        (resolveUrl(arguments)?.let { path ->
            buildRouteFragment(path) { arguments?.let { putAll(it) } }
        } as? AppBarCell).also { barCell = it }

    /**
     * A tab cell counts the pages by its tabs; without one the page shows a single page.
     */
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        if (barCell !is TabAppBarCell<*>) {
            (baseBinding.pager.adapter as? AppBarFragmentStateAdapter)?.let {
                it.pageCount = 1
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reloads the pages as a pull to refresh does; with [expand] the app bar is opened first.
     */
    fun refreshPage(expand: Boolean) {
        if (expand) openAppBar()
        baseBinding.refreshLayout.isRefreshing = true
        loadData()
    }
}
