/*
 * Shows a user list whose title comes from its list type and from whether UserListModel judged the
 * listed user to be the signed-in one. It colours the status bar and nav bar with backgroundSub
 * and reloads the list whenever an "updateFollow" event arrives.
 */
package com.dorriza.yicui.content.ui.fragment.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.jalvolix.exbar.systemBar
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.yicui.content.R
import com.dorriza.yicui.content.ui.fragment.user.UserListModel

@Route(path = "/content/user-fans-list-page")
class UserListFragment : Hilt_UserListFragment() {

    val viewModel by viewModels<UserListModel>()

    /**
     * Registered when the fragment is constructed: light status-bar appearance on the
     * backgroundSub colour, matching the nav bar painted in initContent.
     */
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // The list's user (the signed-in user when the path names none) is passed to checkIsSelf.
        viewModel.checkIsSelf(listModel.userId)
    }

    /**
     * Worked out on every read: fans and follow choose the self or other-user string by
     * viewModel.self, so a fans list with self false shows other_fans_title, message ignores self,
     * and any other type gives no title.
     */
    override val title: String? get() {
        return when (listModel.listType) {
            UserListType.fans -> if (viewModel.self) requireContext().getStringRes(R.string.fans_title) else requireContext().getStringRes(R.string.other_fans_title)
            UserListType.follow -> if (viewModel.self) requireContext().getStringRes(R.string.follow_title) else requireContext().getStringRes(R.string.other_follow_title)
            UserListType.message -> requireContext().getStringRes(R.string.message_follow_title)
            else -> null
        }
    }


    /**
     * The nav bar is painted after the parent builds the content, and system bar styling applies
     * only when an activity is attached.
     */
    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        navBar.setBackgroundColor(requireContext().getColorRes(R.color.backgroundSub))
        activity?.systemBar()
    }

    /**
     * Reloads through the base class's refresh, and is reached from ActionBroad.
     */
    private fun refreshList() {
        refresh()
    }


    /**
     * Handles only "updateFollow"; when target yields no fragment the event is dropped, otherwise
     * the list reloads.
     */
    @Event(actions = ["updateFollow"])
    class ActionBroad : BaseEvent<UserListFragment>() {

        override fun onReceive(action: String, data: Bundle) {
            if (action == "updateFollow") {
                val fragment = target.get()
                fragment?.refreshList()
            }
        }

    }


}
