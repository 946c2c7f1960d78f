package com.dorriza.yicui.content.ui.fragment.message

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.applySystemBar
import com.dorriza.base.ktx.resColor
import com.dorriza.yicui.content.R

@Route(path = "/content/content-at-list-page")
class AtMsgListFragment : Hilt_AtMsgListFragment() {

    /**
     * Status bar style is set at construction, before any view exists.
     */
    init {
        statusBar {
            setLight(true)
            setColor(resColor(R.color.backgroundSub))
        }
    }

    override fun setupView(parent: ViewGroup, bundle: Bundle?) {
        super.setupView(parent, bundle)
        // Runs after super.setupView; system bars apply only while attached to an activity.
        navBar.setBarColor(resColor(R.color.backgroundSub))
        activity?.apply {
            applySystemBar()
        }
    }

}
