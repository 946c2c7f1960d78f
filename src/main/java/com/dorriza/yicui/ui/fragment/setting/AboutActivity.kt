package com.dorriza.yicui.ui.fragment.setting

import android.os.Bundle
import android.view.ViewGroup
import com.jalvolix.exbar.initSystemBar
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.linkify
import com.dorriza.base.ktx.stringOf
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {

    override fun getTitleText(): String {
        return stringOf(R.string.about)
    }

    val bindingDelegate = dataBinding(R.layout.activity_about)

    /**
     * The cast holds only while bindingDelegate inflates R.layout.activity_about; any other layout
     * throws ClassCastException on first access.
     */
    val viewBinding:ActivityAboutBinding
        get() = bindingDelegate.getValue() as ActivityAboutBinding

    init {
        initSystemBar {
            b(colorOf(R.color.backgroundSub))
            g(true)
        }
    }

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)

        // If findAppModel() returns null, the template prints the word "null" after the version
        // prefix.
        viewBinding.versionText.text = "版本号：v${findAppModel()?.version}"

        // Uses the same backgroundSub color as the init block so both bars stay the same color.
        navBar.setBarColor(colorOf(R.color.backgroundSub))

        // Each pair maps the visible link text to the protocol key it opens
        viewBinding.protocol.apply {
            val link = kotlin.Pair(stringOf(R.string.user_protocol),"user_protocol")
            val link1 = kotlin.Pair(stringOf(R.string.private_protocol),"user_privacy_protocol")
            linkify(this,stringOf(R.string.protocol_about),
                colorOf(R.color.protocol_color),false,kotlin.Pair(link.first,link.second),
                kotlin.Pair(link1.first,link1.second))
        }


    }

}
