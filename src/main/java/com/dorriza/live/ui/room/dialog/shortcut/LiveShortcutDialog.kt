/*
 * Shows a dialog listing saved shortcut comments from ShortcutModel, where the user can add,
 * delete or send a shortcut. initArguments hands the launch extras to the view model.
 * onCreateContentView wires the views and observes commentList, and each emission replaces the
 * adapter's rows and toggles the empty view. Delete and send both ask first through a
 * ConfirmationDialog. A confirmed send goes out as a "live_send_message" broadcast rather than
 * through the view model.
 */
package com.dorriza.live.ui.room.dialog.shortcut

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.createFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ktx.broadcast
import com.dorriza.base.ktx.showEmptyView
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.live.BR
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogShortcutBinding
import com.dorriza.live.databinding.LiveViewItemShortcutBinding
import com.dorriza.live.model.LiveComment
import com.dorriza.ui.dialog.EditDialog

/**
 * Open so subclasses can override itemLayout, but bindItem still expects each row binding to be a
 * LiveViewItemShortcutBinding.
 */
open class LiveShortcutDialog : Hilt_LiveShortcutDialog() {
    val binding by dialogBinding<LiveDialogShortcutBinding>(R.layout.live_dialog_shortcut)

    val viewModel: ShortcutModel by viewModels()

    open val itemLayout: Int
        get() = R.layout.live_view_item_shortcut

    val adapter by lazy {
        // itemLayout is read once, when the lazy adapter is first built, so every row in this
        // adapter uses that one layout.
        val layout = itemLayout
        @Suppress("Unchecked_cast")
        (object : RecycleAdapter<LiveComment>() {

            override fun getViewType(position: Int, item: LiveComment?): Int {
                // Every position returns the same layout id, so the list has a single view type.
                return layout
            }

            override fun bindItem(
                binding: ViewDataBinding,
                item: LiveComment?,
                position: Int,
            ) {
                super.bindItem(binding, item, position)
                // the row's layout takes its comment as "user", not the adapter's "item"
                binding.setVariable(BR.user, item)
                // This cast throws if an overriding itemLayout inflates a binding of another type.
                with(binding as LiveViewItemShortcutBinding) {
                    binding.delete.setClickListener {
                        ConfirmationDialog::class.createFragment(null)
                            .apply {
                                title = this@LiveShortcutDialog.getString(R.string.live_tips_title)
                                // The comment's content fills the remark's format placeholder; a
                                // null item makes the %s argument print as "null".
                                remarkText = (
                                    this@LiveShortcutDialog.getString(R.string.live_shortcut_delete_remark)
                                        .format(item?.content)
                                )
                                // The adapter is not changed here; the rows shown change only when
                                // commentList emits a new list.
                                submitGuard = {
                                    item?.let { this@LiveShortcutDialog.viewModel.deleteComment(it) }
                                    true
                                }
                            }
                            .showDialog(childFragmentManager)
                    }
                    binding.root.setClickListener {
                        ConfirmationDialog::class.createFragment(null)
                            .apply {
                                title = this@LiveShortcutDialog.getString(R.string.live_tips_title)
                                remarkText = (
                                    this@LiveShortcutDialog.getString(R.string.live_shortcut_send_remark)
                                        .format(item?.content)
                                )
                                // The text goes out as a broadcast extra under "content"; a null
                                // item sends a null string.
                                submitGuard = {
                                    this@LiveShortcutDialog.requireContext().broadcast("live_send_message") { putString("content", item?.content) }
                                    true
                                }
                            }
                            .showDialog(childFragmentManager)
                    }
                }
            }
        })
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        with(binding) {
            titleView.setClickListener {
                EditDialog::class.createFragment(null)
                    .apply {
                        setTitle(this@LiveShortcutDialog.getString(R.string.live_add_shortcut_title))
                        // New shortcuts are capped at 30 characters.
                        setMaxLength(30)
                        setSubmitGuard {
                            this@LiveShortcutDialog.viewModel.addComment(it)
                            true
                        }
                        setSubmitText(this@LiveShortcutDialog.getString(R.string.live_add))
                    }
                    .showDialog(childFragmentManager)
            }
            // Rows are laid out in a single vertical column.
            with(recyclerView) {
                layoutManager = LinearLayoutManager(requireContext()).also {
                    it.orientation = LinearLayoutManager.VERTICAL
                }
                adapter = this@LiveShortcutDialog.adapter
            }
            binding.imageView.setClickListener {
                dismiss()
            }
        }
        // The empty view is set up before any data arrives; updateComments then shows or hides it
        // for each list.
        binding.frameLayout.showEmptyView()
        viewModel.commentList.observe(this) {
            updateComments(it)
        }
    }

    /**
     * The whole extras bundle is passed on, so ShortcutModel decides which keys it reads.
     */
    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        viewModel.initFromExtras(extra)
    }

    /**
     * The list is replaced, not merged: three comments hide the empty view and leave exactly those
     * three rows, while an empty list shows the empty view and clears every row.
     */
    private fun updateComments(comments: List<LiveComment>) {
        if (comments.isEmpty()) {
            binding.frameLayout.visibility = View.VISIBLE
        } else {
            binding.frameLayout.visibility = View.GONE
        }
        // Clearing first keeps repeated emissions from adding the same rows again.
        adapter.items.clear()
        adapter.items.addAll(comments)
        adapter.refresh()
    }
}
