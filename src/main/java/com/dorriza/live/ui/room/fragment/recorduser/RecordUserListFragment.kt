/*
 * Lists a room's recorded users page by page and lets the viewer mute, kick or change a user's
 * helper role from each row. Paging goes through a fragment-scoped RecordUserModel, which takes
 * the room id and label from a ConsoleModel held in the parent fragment's store. Each row button
 * opens a confirmation dialog whose submit calls the matching model method with the row position.
 * The model reports changes as an (index, key, value) triple on statusChange, and the fragment
 * applies each one to the adapter by patching the row or removing it.
 */
package com.dorriza.live.ui.room.fragment.recorduser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.live.R
import com.dorriza.live.model.LiveRecordUser
import com.dorriza.live.ui.room.dialog.console.ConsoleModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 通讯录，这里处理用户的禁麦,踢人
 */
@AndroidEntryPoint
open class RecordUserListFragment: Hilt_RecordUserListFragment<LiveRecordUser>() {

    /**
     * Scoped to this fragment, so every instance gets its own RecordUserModel, unlike
     * consoleModel, which is shared through the parent.
     */
    private val recordUserModel by viewModels<RecordUserModel>()

    // 优先使用父Fragment的ViewModelStore，没有父Fragment时使用自身的
    private val consoleModel: ConsoleModel by createViewModelLazy(
        ConsoleModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // Room id and source role are copied from the shared ConsoleModel, so they match whatever
        // the parent set there.
        recordUserModel.roomId = consoleModel.roomId
        recordUserModel.sourceRole = consoleModel.label
        // A missing "userType" argument gives role 0.
        recordUserModel.role = extra.getInt("userType", 0)
    }

    override fun loadPage(page: Int, psize: Int): Flow<PageResult<LiveRecordUser>> {
        return recordUserModel.getPage(page)
    }

    fun createConfirmationDialog(): ConfirmationDialog {
        val dialog = ConfirmationDialog::class.createFragment(null)
        // Only the title is common here; showTipDialog adds the message text and the submit action
        // for each operation.
        dialog.title = getString(R.string.live_tips_title)
        return dialog
    }

    override fun getItemLayoutId(position: Int, data: LiveRecordUser): Int {
        return R.layout.live_view_item_user_record
    }

    override fun onBindData(
        binding: ViewDataBinding?,
        data: LiveRecordUser,
        position: Int
    ) {
        super.onBindData(binding, data, position)
        // Lookups are by id in the item layout; a view that is not found stays null and its button
        // simply gets no listener.
        val mute = binding?.root?.findViewById<View>(R.id.mute)
        val kick = binding?.root?.findViewById<View>(R.id.kick)
        val action = binding?.root?.findViewById<View>(R.id.action)

        mute?.setClickListener {
            // isMute 1 means the user is muted now, so the dialog offers unmute; any other value
            // offers mute.
            if(data.isMute == 1) showTipDialog(position, data , "unMute", data.getName())
            else showTipDialog(position, data , "mute", data.getName())
        }

        kick?.setClickListener {
            // A "kick_out" status offers reversing the kick; any other status offers kicking.
            if(data.status == "kick_out") showTipDialog(position, data , "unKick", data.getName())
            else showTipDialog(position, data , "kick", data.getName())
        }

        action?.setClickListener {
            // Action codes map 0 to unSet, 1 to set, 2 to unMute and 3 to unKick; any other code
            // opens no dialog.
            when (data.action){
                0-> showTipDialog(position, data , "unSet", data.getName())
                1-> showTipDialog(position, data , "set", data.getName())
                2-> showTipDialog(position, data , "unMute", data.getName())
                3-> showTipDialog(position, data , "unKick", data.getName())
            }
        }

        // Set again on each bind; it posts the user id and sign as a "sign" event.
        recordUserModel.setListener { userId, sign ->
            postEvent("sign", bundleOf("type" to sign, "userId" to userId))
        }
    }

    /**
     * 显示提示对话框
     * @param position 当前条目的位置。
     * @param user 当前用户对象。
     * @param action 操作的类型。
     * @param name 用户的名称。
     */
    private fun showTipDialog(position:Int, user: LiveRecordUser, action:String, name:String){
        var dialog = createConfirmationDialog()
        // An action string that matches no branch still shows the dialog, with only the title set
        // and no submit guard.
        when(action){
            "mute"->{//禁麦
                dialog.remarkText = String.format(getString(R.string.live_mute_content), name)
                // The guard returns true as soon as the model call returns.
                dialog.submitGuard = {
                    recordUserModel.muteOrNot(position, user, true)
                    true
                }
            }
            "unMute"->{//取消禁麦
                dialog.remarkText = String.format(getString(R.string.live_un_mute_content), name)
                dialog.submitGuard = {
                    recordUserModel.muteOrNot(position, user, false)
                    true
                }
            }
            "kick"->{//踢人
                dialog.remarkText = String.format(getString(R.string.live_kick_out_content), name)
                dialog.submitGuard = {
                    recordUserModel.kickOutOrNot(position, user, true)
                    true
                }
            }
            "unKick"->{//解除踢人
                dialog.remarkText = String.format(getString(R.string.live_un_kick_out_content), name)
                dialog.submitGuard = {
                    recordUserModel.kickOutOrNot(position, user, false)
                    true
                }
            }
            "unSet"->{//解除设置麦手
                dialog.remarkText = String.format(getString(R.string.live_un_set_content), name)
                dialog.submitGuard = {
                    recordUserModel.setAssistantOrNot(position, user, false)
                    true
                }
            }
            "set"->{//设置为麦手
                dialog.remarkText = String.format(getString(R.string.live_set_content), name)
                dialog.submitGuard = {
                    recordUserModel.setAssistantOrNot(position, user, true)
                    true
                }
            }
        }
        // The child fragment manager ties the dialog to this fragment.
        dialog.showDialog(childFragmentManager)
    }

    /**
     * 在fragment即将显示给用户时调用。
     */
    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so changes made while away are shown.
        refresh()
    }

    /**
     * 创建内容视图时调用。
     * @param parent 父容器视图。
     * @param savedInstanceState 状态保存Bundle，可能为null。
     */
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        recordUserModel.statusChange.observeField(this){
            if(it == null) return@observeField
            val index = it.first
            val key = it.second
            val value = it.third
            val adapter = getAdapter()
            // Every non-null change closes the console.
            consoleModel.dismiss()
            // Example: (3, "voice", 1) sets items[3].isMute to 1 and refreshes only row 3, while
            // (3, "status", x) or any value of -1 removes row 3.
            if(value != -1 && key != "status"){
                //局部更新
                val item = adapter.items[index]
                if(key == "voice"){
                    item.isMute = value
                }else{//更新角色信息
                    // Any key other than "voice" and "status" re-derives the role fields from the
                    // item.
                    item.updateRole()
                }
                // The notify is posted to the parent view's queue, so it runs after this observer
                // call has returned.
                parent.post {
                    adapter.notifyItemChanged(index)
                }
            }else {
                // The item is removed from the list right away, and the full refresh is posted.
                adapter.items.removeAt(index)
                parent.post {
                    adapter.refresh()
                }
            }
        }
    }
}
