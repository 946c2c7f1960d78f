/*
 * Shows a live-room settings dialog with two grids of SettingItem entries: one built from
 * getLiveSettings, the other from getTagSettings, each shown through its own SimpleAdapter. Every
 * item click is first passed to the view model through notifyAction. Some actions then also
 * dismiss the dialog, open TagManagerDialog or toggle tag visibility. The dialog observes two view
 * model flags, extraState and hideTagState, and rewrites the label and icon of the "mute" and
 * "hideTag" items whenever they change.
 */
package com.dorriza.yicui.live.ui.dialog.setting

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.observeBoolean
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.LvDialogLiveSettingBinding
import com.dorriza.yicui.live.model.SettingItem
import com.dorriza.yicui.live.ui.dialog.tag.TagManagerDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveSettingDialog : Hilt_LiveSettingDialog() {
    // Shared with the parent fragment when there is one
    private val viewModel: LiveSettingModel by createViewModelLazy(
        LiveSettingModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val binding: LvDialogLiveSettingBinding by dialogBinding(R.layout.lv_dialog_live_setting)

    override fun onCreateContentView(root: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(root, savedInstanceState)

        // If this callback runs before setData fills the list, find returns null and only
        // notifyDataChanged takes effect, so the item keeps the label it was built with.
        viewModel.extraState.observeBoolean(this) { mute ->
            sAdapter.dataList.find { it.action == "mute" }?.apply {
                // A null value counts as unmuted, the same as false. Named as getLiveSettings names it.
                if (mute == true) {
                    name = "开启"
                    icon = "lv_ic_record_mute"
                } else {
                    name = "静音"
                    icon = "lv_ic_record_mute_select"
                }
            }
            sAdapter.notifyDataChanged()
        }
        // True selects the hide-tag label with lv_ic_tag_hide. False or null selects the show-tag
        // label with lv_ic_tag_show.
        viewModel.hideTagState.observeBoolean(this) { state ->
            tAdapter.dataList.find { it.action == "hideTag" }?.apply {
                if (state == true) {
                    name = "隐藏标签"
                    icon = "lv_ic_tag_hide"
                } else {
                    name = "开启标签"
                    icon = "lv_ic_tag_show"
                }
            }
            tAdapter.notifyDataChanged()
        }

        binding.closeButton.setClickListener {
            dismiss()
        }
        // Both lists are filled before the adapters are attached, so each grid already has its
        // items at its first layout.
        tAdapter.setData(viewModel.getTagSettings())
        sAdapter.setData(viewModel.getLiveSettings())
        binding.liveSettingGrid.adapter = sAdapter
        binding.liveToolGrid.adapter = tAdapter
    }

    /**
     * Both adapters are property initializers, so they run at construction, before
     * onCreateContentView can use them.
     */
    private val sAdapter: SimpleAdapter<SettingItem> = object : SimpleAdapter<SettingItem>() {

        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_setting
        }

        override fun onBindData(binding: ViewDataBinding, data: SettingItem?, position: Int) {
            super.onBindData(binding, data, position)
            data ?: return
            binding.root.setClickListener {
                viewModel.notifyAction(data.action)
                // Only "frame" and "setting" close the dialog here. Other actions, such as "mute",
                // leave it open so the observed state can update the item in place.
                when (data.action) {
                    "frame", "setting" -> {
                        dismiss()
                    }
                }
            }
        }

    }
    private val tAdapter: SimpleAdapter<SettingItem> = object : SimpleAdapter<SettingItem>() {

        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_setting
        }

        override fun onBindData(binding: ViewDataBinding, data: SettingItem?, position: Int) {
            super.onBindData(binding, data, position)
            data ?: return

            binding.root.setClickListener {
                viewModel.notifyAction(data.action)
                when (data.action) {
                    "tagManager" -> {
                        // Opens the tag manager as a child dialog of this one. The "recordId"
                        // argument is filled from getUserId, not from a record value.
                        TagManagerDialog::class.createFragment {
                            putLong("roleId", viewModel.getRoleId())
                            putLong("recordId", viewModel.getUserId())
                        }.showDialog(this@LiveSettingDialog.childFragmentManager)
                    }
                    "share", "userManager" -> {
                        dismiss()
                    }
                    "hideTag" -> {
                        // The loading indicator is hidden in the callback on both success and
                        // failure. Only a successful change goes on to flip the flag.
                        this@LiveSettingDialog.showLoading()
                        viewModel.changeTagShow(viewModel.getTagId()) { changed ->
                            this@LiveSettingDialog.hideLoading()
                            if (!changed) return@changeTagShow
                            // The local flag flips only after changeTagShow reports success, so the
                            // label and icon follow the server change. "refresh" is then sent
                            // through the same channel as item clicks.
                            viewModel.hideTagState.set(!viewModel.hideTagState.get())
                            viewModel.notifyAction("refresh")
                        }
                    }
                }
            }
        }

    }

}
