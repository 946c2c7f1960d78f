/*
 * Lists four information categories and opens InfoDetailActivity for whichever row is tapped. The
 * status bar is styled in init during construction. onContainerReady then inflates the layout and
 * colors the navigation bar. Each row passes a bundle holding a display title and a key, one of
 * user, use, device or app, so a single detail activity serves every category.
 */
package com.dorriza.yicui.ui.fragment.setting

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.launchActivity
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.ActivityInfoBinding

class InfoActivity : BaseActivity() {

    init {
        statusBar {
            color = getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)
        // The binding exists only as a local here; the four click listeners capture it only
        // through the rows they are attached to.
        val binding = inflateView<ActivityInfoBinding>(parent,R.layout.activity_info)

        getNavBar().setBarColor(getColorRes(R.color.backgroundSub))

        // Only the title and key values differ between the four listeners, so a new category needs
        // a new row and a new key.
        binding.userView.setClickListener {
            launchActivity(InfoDetailActivity::class,bundle = bundleOf(
                "title" to "个人信息",
                "key" to "user"
            ))
        }

        binding.useView.setClickListener {
            launchActivity(InfoDetailActivity::class,bundle = bundleOf(
                "title" to "使用过程信息",
                "key" to "use"
            ))
        }

        binding.deviceView.setClickListener {
            launchActivity(InfoDetailActivity::class,bundle = bundleOf(
                "title" to "设备信息",
                "key" to "device"
            ))
        }

        binding.appView.setClickListener {
            launchActivity(InfoDetailActivity::class,bundle = bundleOf(
                "title" to "应用信息",
                "key" to "app"
            ))
        }


    }

    /**
     * Returns the info_list string resource as this screen's title text.
     */
    override fun getTitleText(): String {
        return  getString(R.string.info_list)
    }

}
