/*
 * Lets the user send a live-room message by typing and tapping send, or by tapping a quick phrase
 * in a horizontal list. Both paths call sendMessage on LiveRoomModel and then dismiss. The layout
 * binds to that same model, so the send check reads the text the input field writes, and quick
 * phrases are fetched once the content view is built.
 */
package com.dorriza.live.ui.room.dialog.comment

import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.dialogBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.showKeyboard
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogEditCommentBinding
import com.dorriza.live.model.LiveComment
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CommentDialog:Hilt_CommentDialog() {

    // Shares the room model of the parent fragment when there is one
    private val roomModel:LiveRoomModel by createViewModelLazy(LiveRoomModel::class, {

        // With a parent fragment, this resolves to the parent's store and so to the parent's model
        // instance. Without one, the dialog gets its own model and the typed input is not shared.
        parentFragment?.viewModelStore?:viewModelStore

    }, factoryProducer = { defaultViewModelProviderFactory })

    private val bindingDelegate= dialogBinding<LiveDialogEditCommentBinding>(R.layout.live_dialog_edit_comment)

    private val binding by bindingDelegate

    private val sendView by findViewDelegate<View>(R.id.send)


    private val quickList by findViewDelegate<RecyclerView>(R.id.quick)

    private val commentAdapter=object :RecycleAdapter<LiveComment>(){

        override fun getViewType(position: Int, item: LiveComment?): Int = R.layout.live_view_item_fast_word

        override fun bindItem(binding: ViewDataBinding, item: LiveComment?, position: Int) {
            super.bindItem(binding, item, position)
            binding.root.setClickListener {

                // Sends the phrase text directly and skips the blank check that the send button
                // makes. A null item sends an empty string.
                roomModel.sendMessage(item?.content ?: "")

                this@CommentDialog.dismiss()

            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        binding?.model=roomModel

        sendView?.setClickListener {

            // Input that is null, empty or only whitespace shows a toast and leaves the dialog
            // open.
            if (roomModel.messageInput.get().isNullOrBlank()){

                showFragmentToast(getString(R.string.live_message_empty))

                return@setClickListener

            }

            roomModel.sendMessage()

            dismiss()

        }

        quickList?.let {

            it.layoutManager=LinearLayoutManager(requireContext()).apply {
                orientation=LinearLayoutManager.HORIZONTAL
            }

            it.adapter=commentAdapter

        }

        lifecycleScope.launchWhenCreated {

            val res=roomModel.fetchComments()

            if (res.status== SUCCESS){

                // Clearing first makes a repeat fetch replace the phrases instead of appending to
                // them. If the fetch fails, the list stays as it was.
                commentAdapter.items.clear()

                commentAdapter.items.addAll(res.data?: listOf())

                commentAdapter.refresh()

            }

        }

    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the keyboard comes back for the input each time the dialog
        // returns to the foreground.
        binding?.input?.let {

            showKeyboard(it,100L)

        }

    }

}
