/*
 * Shows a recorded user's info in a dialog opened through ARouter and lets the viewer open
 * TagDialog to pick tags for that user. onCreateContentView binds the inherited viewModel to the
 * layout. The role, kick and mute views all come from the included item layout, and
 * refreshUserView rebinds that item from viewModel.userInfo.
 */
package com.dorriza.yicui.live.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.DialogRecordUserInfoBinding
import com.dorriza.yicui.live.ui.dialog.tag.TagDialog

@Route(path = "/live/live-record-user-dialog")
class LiveRecordUserDialog : Hilt_LiveRecordUserDialog() {

    private val bindingDelegate =
        dialogBinding<DialogRecordUserInfoBinding>(R.layout.dialog_record_user_info)
    val rBinding by bindingDelegate

    /**
     * Shared with the parent through parentViewModel, so anchorId is the room's value, not one of
     * this dialog's own.
     */
    val roomModel by parentViewModel<LiveRoomModel>()


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        rBinding.setRecordUser(viewModel)

        // The arguments are built on each tap, so the anchorId and recordId current at that moment
        // are passed as roleId and userId.
        rBinding.includedItemBinding.actionView.setClickListener {
            (TagDialog::class.createFragment {
                putString("title", "选择标签")
                putString("type", "choose")
                putLong("roleId", roomModel.anchorId)
                putLong("userId", viewModel.recordId)
            } as BaseDialogFragment).showDialog(childFragmentManager)
        }

    }

    override val roleView: View?
        get() = rBinding.includedItemBinding.roleView

    override val kickView: View?
        get() = rBinding.includedItemBinding.kickView

    override val muteView: View?
        get() = rBinding.includedItemBinding.muteView

    /**
     * Rebinds only the included item, not the outer binding set in onCreateContentView.
     */
    override fun refreshUserView() {
        rBinding.includedItemBinding.setRecordUser(viewModel.userInfo.get())

    }
}
