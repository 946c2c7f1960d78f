/*
 * Shows a two-tab settings dialog and submits the values gathered from its pages. Each tab is a
 * SysSettingsFragment created with its page position and the key held by LiveSettingModel. The
 * dialog's arguments fill the model's key and submitPath. On submit, the model's collectParams
 * output goes to requestSettings, and a toast appears only when the request succeeds.
 */
package com.dorriza.yicui.app.ui.dialog.liveSetting

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.sizeSpan
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.yicui.app.R
import com.dorriza.yicui.app.databinding.DialogLiveSettingBinding
import com.dorriza.yicui.app.ui.syssetting.SysSettingsFragment

@Route(path = "/app/live-setting-dialog")
class LiveSettingDialog : Hilt_LiveSettingDialog() {
    val binding: DialogLiveSettingBinding
        get() = bindingDelegate.value as DialogLiveSettingBinding
    val viewModel: LiveSettingModel by viewModels()

    private val bindingDelegate = dialogBinding<DialogLiveSettingBinding>(R.layout.dialog_live_setting)

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)
        binding.apply {
            tabLayout.setupWithViewPager(viewPager)
            // With this behavior only the visible page is resumed, while the off-screen page stays
            // in the started state.
            viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun getCount() = 2

                // Every page is a fresh fragment, and viewModel.key is read at the moment the
                // fragment is built.
                override fun getItem(position: Int) = SysSettingsFragment::class.createFragment {
                    putInt("position", position)
                    putString("key", viewModel.key)
                }

                // tabTitles needs at least two entries, or the second page title throws an index
                // error.
                override fun getPageTitle(position: Int) =
                    viewModel.tabTitles[position].sizeSpan(15)
            }

            submitButton.setClickListener {
                // When submitPath is null, requestSettings returns null and the tap does nothing.
                // Failed responses show no toast because only onSuccess is handled.
                viewModel.requestSettings(viewModel.collectParams())?.observeResource(this@LiveSettingDialog) { res ->
                    res.onSuccess { showFragmentToast(res.message) }
                }
            }
        }
    }

    /**
     * A missing argument becomes an empty string, so submitPath is set to "" rather than left
     * null.
     */
    override fun initArguments(arguments: Bundle) {
        super.initArguments(arguments)
        with(viewModel) {
            key = arguments.getString("key", "")
            submitPath = arguments.getString("submitPath", "")
        }
    }
}
