/*
 * Binds user rows for every list scene except atUser, with a circular follow button. onBind
 * computes selfChecked, passes a copy of it to the binding as the follow state, and picks the
 * subtitle text by scene.
 */
package com.dorriza.content.ui.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding

import com.dorriza.base.ktx.getStringRes
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewItemUserBinding
import com.dorriza.content.model.Circular
import com.dorriza.content.model.UserItemVO
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.ui.fragment.page.PageItem

open class CtUserItem : PageItem<UserItemVO>() {

    /**
     * Holds the value computed by the most recent bind; each row binds its own observable.
     */
    val selfChecked = ObservableBoolean(false)

    override fun isForItem(vo: UserItemVO?): Boolean {
        // Null data has a null scene, which is not atUser, so it matches too.
        return vo?.userListScene != UserListType.atUser
    }


    override fun getLayoutRes(position: Int) = R.layout.content_view_item_user

    override fun onBind(binding: ViewDataBinding?, position: Int, data: UserItemVO) {
        super.onBind(binding, position, data)
        binding as ContentViewItemUserBinding
        binding.setFollowStyle(Circular)

        // In fans and follow lists this is true when the list isn't the logged-in user's.
        // Elsewhere it is true when the row is the logged-in user: with selfId 5 and row id 5 in
        // search, it gives true.
        selfChecked.set(
            when(data.userListScene){
                UserListType.fans,UserListType.follow -> !data.isSelf
                else->data.selfId == data.id

                })
        // A new ObservableBoolean on each bind gives each row its own follow state instead of the
        // shared field.
        binding.setFollowObservable(ObservableBoolean(selfChecked.get()))
        val userName = when (data.userListScene) {
            UserListType.fans, UserListType.follow, UserListType.search -> data.intro
            // Message rows show createTime as a date and a fixed subtitle string instead of intro.
            UserListType.message -> {
                binding.setDate(data.createTime)
                binding.root.context.getStringRes(R.string.content_follow_list_subTitle)
            }
            else -> null
        }
        binding.setUserName(userName)
    }
}
