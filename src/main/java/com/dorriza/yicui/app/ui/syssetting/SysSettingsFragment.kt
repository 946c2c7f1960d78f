/*
 * Shows one tab of live-room system settings and registers a param provider with a
 * LiveSettingModel that it may share with its parent fragment. The tab index comes from the
 * "position" argument and is stored in SysSettingModel. Tab 0 keeps only room-page keys, and any
 * other tab keeps only the other keys. For keys starting with "live.room_", filterSettingItems
 * adjusts items before filtering: it adds a comment-management entry on tab 0 and sets value
 * types. When the provider is asked for a group, only the tab whose position matches answers, with
 * its items renamed by renameKeys.
 */
package com.dorriza.yicui.app.ui.syssetting

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels

import com.dorriza.app.model.SettingItem
import com.dorriza.app.model.ValueType
import com.dorriza.base.ktx.toDialogFragment
import com.dorriza.yicui.app.R
import com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SysSettingsFragment: Hilt_SysSettingsFragment() {

    private val sysSettingModel: SysSettingModel by viewModels()
    /**
     * Scoped to the parent fragment's store when there is a parent, so sibling tabs get one
     * instance; otherwise it uses this fragment's own store.
     */
    private val liveSettingModel: LiveSettingModel by createViewModelLazy(LiveSettingModel::class, {parentFragment?.viewModelStore ?: viewModelStore}, factoryProducer = {defaultViewModelProviderFactory})

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // getInt yields 0 when the key is absent, which selects the room tab.
        sysSettingModel.position = extra.getInt("position")
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        liveSettingModel.addParamProvider {
            group ->
            if(group == 0) {
                liveSettingModel.settingId = settingViewModel.settingId
            }
            // Ignored items are dropped, and null values become "". For example, tab 1 holding
            // live_share = "record" returns {"liveShare": "record"}.
            if(group == sysSettingModel.position) this.settingAdapter.items.filter { !it.ignore }.associate { it.key to it.value.orEmpty() }.renameKeys() else emptyMap()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_sys_setting
    }

    override fun filterSettingItems(
        key: String,
        datas: List<SettingItem>
    ): List<SettingItem> {
        val ds = if(key.startsWith("live.room_")) {
            // For example, "live.room_42" gives roomId "42".
            val roomId = key.replace("live.room_","")
            val dataSource = datas.toMutableList()
            if(sysSettingModel.position == 0){
                // Marked ignore, so it opens the comment dialog for this room but is never sent as
                // a param.
                val commentManage = SettingItem(getString(R.string.comment_manage),"live_chat_message","","input","").apply {
                    targetPath = "/live/comment-manage-dialog?roomId=${roomId}"
                    valueType = ValueType.text
                    ignore = true
                }
                dataSource += commentManage
            }

            val itemList = dataSource.map {
                // "1" or "0" become switches and every other value is text; the share and customer
                // branches then override this.
                it.valueType = if(it.value == "1" || it.value == "0") ValueType.bool else ValueType.text
                // 分享的弹窗不同
                if(it.key == "live_share") {
                    it.updateValueStr()
                    it.targetPath = "/project/share-type-dialog"
                    it.valueType = ValueType.text
                }
                // 修改直播页面的客服
                if(it.key == "live_customer") {
                    it.hintStr = getString(R.string.live_customer_hint)
                    it.valueType = ValueType.text
                }
                it
            }
            itemList
        } else {
            super.filterSettingItems(key, datas)
        }

        // 按当前页签只保留对应的配置项
        val activePosSettingsIds = if(sysSettingModel.position == 0) getRoomSettingKeys() else getOtherSettingKeys()
        val activeSettings = ds.filter { activePosSettingsIds.contains(it.key) }

        return activeSettings
    }

    /**
     * 修改键值对的命名
     */
    override fun Map<String, String>.renameKeys(): Map<String, String> {
        // Keys not listed are kept unchanged.
        return this.mapKeys {
            when(it.key) {
                "live_share" -> "liveShare"
                "is_qbuy_address" -> "isQuickBuyAddress"
                "live_quick_good" -> "quickByStatus"
                "live_customer" -> "liveCustomer"
                "live_user_avatar" -> "userAvatarStatus"
                "live_user_like" -> "userLikeStatus"
                "live_user_join" -> "userJoinStatus"
                "live_username_encryption" -> "usernameEncryption"
                "live_subscription" -> "liveSubscription"
                else  -> it.key
            }
        }
    }

    override fun onItemClick(
        position: Int,
        data: SettingItem
    ) {
        if(data.key == "live_share") {
            // The current value is passed as shareType. If toDialogFragment returns null, nothing
            // is shown.
            val fragment =  "${data.targetPath}?shareType=${data.value}"
                .toDialogFragment()

            fragment?.setBundleCallback {
                bundle ->
                data.value = bundle.getString("type","room")
                data.updateValueStr()
                this.settingAdapter.notifyItemChanged(position)
            }
            fragment?.showDialog(childFragmentManager)
        } else {
            super.onItemClick(position, data)
        }
    }

    private fun SettingItem.updateValueStr() {
        // Only "record" gets the current-record label; any other value, including null, shows the
        // live-room label.
        valueStr = if(value == "record") {
            getString(R.string.current_live_record)
        } else {
            getString(R.string.live_room)
        }
    }

    /**
     * 直播页面内对应的配置key
     */
    fun getRoomSettingKeys(): List<String> {
        return listOf(
            "live_customer",
            "live_username_encryption",
            "live_user_avatar",
            "live_user_join",
            "live_user_like",
            "live_chat_message",
        )
    }

    /**
     * Keys kept on every tab other than 0.
     */
    fun getOtherSettingKeys(): List<String> {
        return listOf(
            "live_quick_good",
            "is_qbuy_address",
            "live_subscription",
            "live_share"
        )
    }
}
