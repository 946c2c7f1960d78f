/*
 * Holds the ids and on/off flags for a live or recording settings dialog, and turns them into the
 * lists of SettingItem entries the dialog shows. Callers push state in through the setters, then
 * read getLiveSettings and getTagSettings, whose output depends on liveMode, muteOn and
 * hideTagState at the time of the call. Taps come back as action strings through notifyAction to
 * the one registered callback. changeTagShow sends a tag's hide state to TagRepo.
 */
package com.dorriza.yicui.live.ui.dialog.setting

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.live.api.TagRepo
import com.dorriza.yicui.live.model.SettingItem

class LiveSettingModel @ViewModelInject constructor(
    app: Application,
    private val tagRepo: TagRepo
) : UIViewModel(app) {
    private var userId = 0L

    //录制者id
    private var roleId = 0L

    //需要设置的标签id
    private var tagId = 0L

    //是否隐藏所有标签
    val hideTagState = ObservableBoolean(false)

    //直播模式
    private var liveMode = false

    //是否开启静音
    private var muteOn = false

    // 是否开启附加部分
    val extraState = ObservableBoolean()

    /**
     * The third SettingItem field is the action string, and getLiveSettings looks for "mute" among
     * these. These items are never changed, only copied.
     */
    private val liveSettings = mutableListOf(
        SettingItem("镜头翻转", "lv_ic_record_camera", "camera"),
        SettingItem("静音", "lv_ic_record_mute_select", "mute"),
        SettingItem("清晰度", "lv_ic_record_definition", "frame"),
        SettingItem("直播设置", "lv_ic_record_console", "setting")
    )
    private val shareSettings = listOf(
        SettingItem("分享", "lv_ic_live_share", "share"),
        SettingItem("用户管理", "lv_ic_record_user", "userManager"),
        SettingItem("标签管理", "lv_ic_tag", "tagManager"),
        SettingItem("隐藏标签", "lv_ic_tag_hide", "hideTag")
    )

    // 与 shareSettings 共用同一批条目
    private val tagSettings = listOf(*shareSettings.toTypedArray())
    private val minimalSettings = listOf(
        SettingItem("直播设置", "lv_ic_record_console", "setting")
    )

    /**
     * Like tagSettings, this list holds the very SettingItem objects of shareSettings, so an edit
     * made through any of the three lists shows in all of them.
     */
    private val defaultTagSettings = listOf(*shareSettings.toTypedArray())

    private var actionCallback: ((String) -> Unit)? = null

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setActionCallback(body: ((String) -> Unit)) {
        actionCallback = body
    }

    /**
     * Does nothing when no callback has been set.
     */
    fun notifyAction(theAction: String) {
        actionCallback?.let {
            it(theAction)
        }
    }

    /** 修改标签的显示状态
     */
    fun changeTagShow(tagId: Long, callback: (Boolean) -> Unit) {
        // Sends the current hideTagState; the caller flips it once this succeeds. The callback
        // gets whether it succeeded; a failure's message is also shown as a toast.
        launchApi {
            val resource = tagRepo.setTagStatus(
                tagId,
                hideTagState.get()//选中了才进行隐藏传true，取消选中传false
            )
            if (resource.status != SUCCESS) {
                dispatchToast(resource.message)
            }
            callback(resource.status == SUCCESS)
        }
    }

    fun getRoleId(): Long {
        return roleId
    }

    fun getTagId(): Long {
        return tagId
    }

    fun getUserId(): Long {
        return userId
    }

    fun getLiveSettings(): List<SettingItem> {
        // With liveMode and muteOn both true, the "mute" entry comes back as a copy named "开启"
        // with icon "lv_ic_record_mute", and liveSettings stays as it was. Without liveMode, only
        // the single console entry is returned.
        return if (liveMode) {
            liveSettings.map {
                if (it.action == "mute" && muteOn) {
                    it.copy(name = "开启", icon = "lv_ic_record_mute")
                } else {
                    it
                }
            }
        } else {
            minimalSettings
        }
    }

    fun getTagSettings(): List<SettingItem> {
        return (if (liveMode) {
            tagSettings
        } else {
            defaultTagSettings
        }).map {
            // The "hideTag" item is changed in place, not copied, so the label and icon written
            // here stay on the shared item until the next call. True gives "隐藏标签" with
            // "lv_ic_tag_hide"; false gives "开启标签" with "lv_ic_tag_show".
            if (it.action == "hideTag") {
                if (hideTagState.get()) {
                    it.name = "隐藏标签"
                    it.icon = "lv_ic_tag_hide"
                } else {
                    it.name = "开启标签"
                    it.icon = "lv_ic_tag_show"
                }
            }
            it
        }
    }

    fun isMuteOn(): Boolean {
        return muteOn
    }

    fun setLiveMode(mode: Boolean) {
        this.liveMode = mode
    }

    fun setUserId(id: Long) {
        this.userId = id
    }

    fun setRoleId(id: Long) {
        this.roleId = id
    }

    fun setTagId(id: Long) {
        this.tagId = id
    }

    fun setMuteOn(mute: Boolean) {
        this.muteOn = mute
    }
}
