package com.dorriza.yicui.live.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.dataBingding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.base.ktx.showDialog
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.DialogRecordUserInfoBinding
import com.dorriza.yicui.live.ui.dialog.tag.TagDialog

@Route(path = "/live/live-record-user-dialog")
class LiveRecordUserDialog : Hilt_LiveRecordUserDialog() {

    private val bindingDelegate =
        dataBingding<DialogRecordUserInfoBinding>(R.layout.dialog_record_user_info)
    val rBinding by bindingDelegate

    /**
     * Scoped to the parent, so anchorId is the anchor of the room hosting this dialog.
     */
    val roomModel by parentViewModel<LiveRoomModel>()


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        rBinding.model = userModel

        rBinding.recordUser.tags.onClick {
            (showDialog(TagDialog::class) {
                putString("title", "选择标签")
                putString("type", "choose")
                putLong("roleId", roomModel.anchorId)
                putLong("userId", userModel.userId)
            } as BaseDialogFragment).show(childFragmentManager)
        }

    }

    override fun getRoleView(): View? {
        return rBinding.recordUser.roleView
    }

    override fun getKickView(): View {
        return rBinding.recordUser.kick
    }

    override fun getMuteView(): View? {
        return rBinding.recordUser.muteView
    }

    override fun refreshUserView() {
        // Copies the current value once; later changes need another refreshUserView call.
        rBinding.recordUser.recordUser = userModel.userData.value

    }
}
