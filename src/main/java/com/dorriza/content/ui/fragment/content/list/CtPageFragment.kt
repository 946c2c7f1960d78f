/*
 * Builds a paged content list whose app bar cell and pages are routed fragments that all receive
 * the same argument bundle. handleArguments stores the bundle and passes it to CtListModel.
 * createAppBarCell then uses the model's flags to choose a category cell, a column cell, or no
 * cell. createPage builds one list widget for each page. When the pager comes to rest, a "load"
 * event with reload set to true is posted.
 */
package com.dorriza.content.ui.fragment.content.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.ui.cell.AppBarCell

class CtPageFragment : Hilt_CtPageFragment() {

    private val listModel: CtListModel by viewModels()
    /**
     * Holds the arguments from handleArguments so that later-built cells and pages can copy them
     * with putAll.
     */
    private var extra: Bundle? = null
    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        this.extra = extra
        listModel.readArguments(extra)
    }

    override fun createAppBarCell(): AppBarCell? {
        return when {
            // Category is checked first, so a model with both a category and a module or banner
            // gets the category cell.
            listModel.haveCategory -> buildRouteFragment("/content/category-cell") {
                putAll(extra)
            } as AppBarCell?
            listModel.haveModule || listModel.haveBanner -> buildRouteFragment("/content/column-other-cell"){
                putAll(extra)
            }  as AppBarCell?
            else -> null
        }
    }

    /**
     * The position is ignored, so every page gets an identical argument bundle, and !! throws if
     * the route yields no fragment.
     */
    override fun createPage(position: Int): Fragment {
        return buildRouteFragment("/content/content-list-widget") {
            putAll(extra)
        }!!
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Only scroll-state changes matter here; the scrolled and selected callbacks are left
        // empty.
        baseBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            // Ask the list to reload once the pager has settled on a page
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    postEvent("load", bundleOf("reload" to true))
                }
            }

        })
    }


}
