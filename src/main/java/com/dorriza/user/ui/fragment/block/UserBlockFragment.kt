/*
 * Lists blocked users page by page and lets each row's remove button unblock that user. Pages come
 * from UserBlockModel.loadPage. A remove click stores the row in viewModel.selectedUser and
 * triggers the remote unblock. On success, the observer set up in initContent drops that stored
 * user from the adapter, clears it in the local store and refreshes the list. selectedUser is the
 * only link between a click and its result.
 */
package com.dorriza.user.ui.fragment.block

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.user.R
import com.dorriza.user.model.BlockUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
open class UserBlockFragment : Hilt_UserBlockFragment<BlockUser>() {

    override fun getItemLayoutId(
        index: Int,
        data: BlockUser
    ): Int {
        return R.layout.user_view_item_block_user
    }

    override val title: String
        get() = requireContext().getStringRes(R.string.user_block_title)


    override fun onBindData(
        binding: ViewDataBinding?,
        data: BlockUser,
        index: Int
    ) {
        super.onBindData(binding, data, index)

        // If the item layout has no remove view, findViewById returns null and the row gets no
        // click handler.
        binding?.root?.findViewById<View>(R.id.remove)?.setClickListener {
            viewModel.selectedUser = data

            viewModel.requestUnblock(data.targetId)
        }
    }

    val viewModel by viewModels<UserBlockModel>()

    override fun loadPage(page: Int, size: Int): Flow<PageResult<BlockUser>> {
        return viewModel.loadPage(page)
    }


    override fun initContent(
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        super.initContent(parent, savedInstanceState)

        viewModel.getUnblockResult().observeResource(this) {
            it.onSuccess {
                // selectedUser is cleared at the end, so a later success emission with no new
                // click finds null and leaves the list alone.
                val adapter = getAdapter() as RecycleAdapter<BlockUser>
                //从列表中移除已取消屏蔽的用户
                viewModel.selectedUser?.let { _ ->
                    adapter.items.remove(viewModel.selectedUser)
                    viewModel.unblock(viewModel.selectedUser?.targetId ?: 0)

                    adapter.refresh()

                    viewModel.selectedUser = null
                }

            }

        }
    }


}
