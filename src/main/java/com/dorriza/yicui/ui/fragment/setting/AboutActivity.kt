/*
 * Shows the about screen. The status bar is styled from the constructor. Once the base class
 * reports its container ready, the bound layout receives the app version, a navigation bar color
 * and a protocol sentence carrying two links.
 */
package com.dorriza.yicui.ui.fragment.setting

import android.os.Bundle
import android.view.ViewGroup
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {

    override fun getTitleText(): String {
        return getStringRes(R.string.about)
    }

    /**
     * The layout binding is created through this delegate, and viewBinding below reads its value
     * on each access instead of holding a second reference.
     */
    val bindingDelegate = dataBindingDelegate<ActivityAboutBinding>(R.layout.activity_about)

    val viewBinding:ActivityAboutBinding
        get() = bindingDelegate.value

    /**
     * Runs during construction, before onContainerReady, so the status bar color and light
     * appearance are set before any content is shown.
     */
    init {
        statusBar {
            color = getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)

        // If findAppModel returns null, the string template prints the word null after the v
        // prefix.
        viewBinding.versionText.text = "版本号：v${findAppModel()?.version}"

        getNavBar().setBarColor(getColorRes(R.color.backgroundSub))

        // Each pair maps the visible link text to the protocol key it opens
        viewBinding.protocolText.apply {
            val link = kotlin.Pair(getStringRes(R.string.user_protocol),"user_protocol")
            val link1 = kotlin.Pair(getStringRes(R.string.private_protocol),"user_privacy_protocol")
            // Both pairs are copied field by field into new Pair objects, so the keys
            // user_protocol and user_privacy_protocol reach setProtocolText unchanged, together
            // with the false flag.
            setProtocolText(getStringRes(R.string.protocol_about),
                getColorRes(R.color.protocol_color),false,kotlin.Pair(link.first,link.second),
                kotlin.Pair(link1.first,link1.second))
        }


    }

}
