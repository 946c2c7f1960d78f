/*
 * Shows one user's record card in a dialog and lets the viewer report them, buy for them, kick or
 * unkick, mute or unmute, and switch their role. initArguments copies the bundle's ids into the
 * view model, which the click handlers read later. Kick and mute clicks open a confirmation dialog
 * whose submit guard calls the model, while the role click calls the model directly. Each result
 * arrives through statusChange, which patches the cached user, may post a "sign" event, stores the
 * user again and redraws the card.
 */
package com.dorriza.live.ui.room.dialog.userinfo

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.dialogBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogRecordUserInfoBinding
import com.dorriza.live.model.LiveRecordUser
import com.dorriza.live.ui.room.dialog.buy.FastPushBuyDialog
import com.dorriza.live.ui.room.dialog.report.ReportDialog
import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel
import com.dorriza.ui.ktx.findViewDelegate

/**
 * 用户信息弹窗：举报、购买、踢出、禁麦及设置职务
 */
open class RecordUserInfoDialog : Hilt_RecordUserInfoDialog() {

    /**
     * Nullable, so every use below goes through ?. and binding, clicks and refreshes silently do
     * nothing when it is absent.
     */
    private val binding: LiveDialogRecordUserInfoBinding? by dialogBinding(R.layout.live_dialog_record_user_info)

    /**
     * Scoped to this fragment; holds the ids set in initArguments and the userInfo field that
     * every handler reads.
     */
    protected val viewModel by viewModels<RecordUserModel>()

    /**
     * These lookups may return null, in which case no listener is attached.
     */
    private val reportView by findViewDelegate<View>(R.id.report)
    private val buyView by findViewDelegate<View>(R.id.buy)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Bound before the info request so layout expressions can read the model as soon as data
        // arrives.
        binding?.setModel(viewModel)
        reportView?.setClickListener {
            val reportDialog = ReportDialog::class.createFragment {
                putLong("userId", viewModel.recordId)
            }
            reportDialog.showDialog(childFragmentManager)
        }

        buyView?.setClickListener {
            val buyDialog = FastPushBuyDialog::class.createFragment {
                putLong("userId", viewModel.recordId)
            }
            // Unlike the report dialog, this one is shown on the parent manager rather than nested
            // under this dialog.
            buyDialog.showDialog(parentFragmentManager)
        }

        kickView?.setClickListener {
            // Read at click time, so a null user (info not yet loaded) makes the click a no-op.
            val user = viewModel.userInfo.get()
            user?.let {
                // A status of "kick_out" offers "unKick"; any other status, e.g. "off_line",
                // offers "kick".
                showTipDialog(it, if (it.status == "kick_out") "unKick" else "kick", it.getName())
            }
        }

        muteView?.setClickListener {
            val user = viewModel.userInfo.get()
            user?.let {
                // isMute == 1 means currently muted, so the dialog offers "unMute"; any other
                // value offers "mute".
                showTipDialog(it, if (it.isMute == 1) "unMute" else "mute", it.getName())
            }
        }

        roleView?.setClickListener {
            val user = viewModel.userInfo.get()
            user?.let {
                // No confirmation here: passes true only when the role is "audience", otherwise
                // false, with index 0.
                viewModel.setAssistantOrNot(0, it, it.role == "audience")
            }
        }

        viewModel.getInfo {
        }

        // Each emission destructures as (ignored, change type, new status int).
        viewModel.statusChange.observeField(this) {
            //禁麦「voice」/踢出「status」状态变化
            it?.let { (_, changeType, changeStatus) ->
                val user = viewModel.userInfo.get()
                if (changeType == "voice") {
                    user?.apply {
                        isMute = changeStatus
                    }
                } else if (changeType == "status") {
                    //踢人后用户状态
                    user?.apply {
                        // 1 sets "kick_out" and posts LVKickOut; any other value sets "off_line"
                        // with no event.
                        this.status = if (changeStatus == 1) {
                            postEvent("sign", bundleOf(
                                "type" to "LVKickOut",
                                "userId" to viewModel.recordId
                            ))
                            "kick_out"
                        } else {
                            "off_line"
                        }
                    }
                } else {
                    // Any type other than "voice" or "status" is treated as a role change; the
                    // event type is chosen from the role after updateRole.
                    user?.apply {
                        updateRole()
                    }
                    postEvent("sign",
                        bundleOf(
                            "type" to if (user?.role == "assistant") "LVSetAssistant" else "LVSetAudience",
                            "userId" to viewModel.recordId
                        ))
                }
                // The user was mutated in place. If userInfo is a data-binding ObservableField,
                // setting an equal object does not notify, so the card is rebound explicitly.
                viewModel.userInfo.set(user)
                refreshUserView()
            }

        }
    }

    /**
     * Open getters let subclasses attach the actions to other views; by default they point into
     * the embedded record layout.
     */
    open val roleView: View?
        get() = binding?.userRecordBinding?.actionName

    //踢人按钮
    open val kickView: View?
        get() = binding?.userRecordBinding?.kickAction

    //禁麦按钮
    open val muteView: View?
        get() = binding?.userRecordBinding?.muteAction

    /**
     * Open so subclasses can redraw a different layout from the same userInfo.
     */
    open fun refreshUserView() {
        binding?.userRecordBinding?.setUser(viewModel.userInfo.get())
    }

    /**
     * Builds a fresh dialog on each call with only the title set; callers add text and guard.
     */
    private fun createConfirmationDialog(): ConfirmationDialog {
        val confirmationDialog = ConfirmationDialog::class.createFragment(null)
        confirmationDialog.title = getString(R.string.live_tips_title)
        return confirmationDialog
    }

    /**
     * 显示变更用户状态的提示弹窗
     */
    private fun showTipDialog(user: LiveRecordUser, action: String, name: String, index: Int = 0) {
        // index defaults to 0 and is passed unchanged to the model call.
        val confirmationDialog = createConfirmationDialog()
        // Each branch formats its message with the user's name. An action with no matching branch
        // shows a dialog that has only the title.
        when (action) {
            "unKick" -> {
                confirmationDialog.remarkText = String.format(getString(R.string.live_un_kick_out_content),
                    name)

                // The guard returns true after starting the request. The outcome comes back later
                // through statusChange, not here.
                confirmationDialog.submitGuard = {
                    viewModel.kickOutOrNot(index, user, false)
                    true
                }
            }
            "unMute" -> {
                confirmationDialog.remarkText = String.format(getString(R.string.live_un_mute_content),
                    name)

                confirmationDialog.submitGuard = {
                    viewModel.muteOrNot(index, user, false)
                    true
                }
            }
            "set" -> {
                confirmationDialog.remarkText = String.format(getString(R.string.live_set_content),
                    name)

                confirmationDialog.submitGuard = {
                    viewModel.setAssistantOrNot(index, user, true)
                    true
                }
            }
            "kick" -> {
                confirmationDialog.remarkText = String.format(getString(R.string.live_kick_out_content),
                    name)

                confirmationDialog.submitGuard = {
                    viewModel.kickOutOrNot(index, user, true)
                    true
                }
            }
            "mute" -> {
                confirmationDialog.remarkText = String.format(getString(R.string.live_mute_content), name)
                confirmationDialog.submitGuard = {
                    viewModel.muteOrNot(index, user, true)
                    true
                }
            }
            "unSet" -> {
                confirmationDialog.remarkText = String.format(getString(R.string.live_un_set_content), name)
                confirmationDialog.submitGuard = {
                    viewModel.setAssistantOrNot(index, user, false)
                    true
                }
            }
        }
        // Nested under this dialog's child manager.
        confirmationDialog.showDialog(childFragmentManager)
    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // The "recordId" key fills roomId, and the "userId" key fills recordId, which the report,
        // buy and event code all read.
        viewModel.roomId = extra.getLong("recordId")
        viewModel.sourceRole = extra.getString("userRole")
        viewModel.recordId = extra.getLong("userId")
    }
}
