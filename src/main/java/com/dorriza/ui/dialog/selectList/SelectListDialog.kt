/*
 * Shows a titled list of SelectItem rows in a dialog, lets the user toggle any number of them, and
 * passes the selected ones to confirmListener on confirm. Rows come from observing items when the
 * content view is created, and each emission is pre-marked against selectedItems by value. Bundle
 * arguments may replace the row layout and title. The adapter is built lazily from itemLayout.
 * Cancel only dismisses; confirm invokes the listener, then dismisses.
 */
package com.dorriza.ui.dialog.selectList

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiDialogSelectListBinding
import com.dorriza.ui.model.SelectItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * 通用的选择弹窗
 */
@AndroidEntryPoint
class SelectListDialog : Hilt_SelectListDialog() {
    var items: LiveData<List<SelectItem>>? = null

    /**
     * 选择确定回调
     */
    var confirmListener: ((List<SelectItem>) -> Unit)? = null
    /**
     * Reset to -1 on every list change, so the initial 0 is never used for scrolling.
     */
    private var selectedIndex = 0
    var selectedItems = mutableListOf<SelectItem>()
    private val bindingDelegate = dialogBinding<UiDialogSelectListBinding>(R.layout.ui_dialog_select_list)
    private var itemLayout = R.layout.ui_view_item_select
    private var title = ""

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // -1 marks the argument as absent; any other value replaces the default row layout
        // resource.
        extra.getInt("itemLayout", -1).also { if (it != -1) itemLayout = it }
        extra.getString("title", "").also { if (!it.isNullOrEmpty()) title = it }
    }

    // 标记已在 selectedItems 中的项为选中，并滚动到第一个选中项
    private fun onItemsChanged(list: List<SelectItem>) {
        selectedIndex = -1
        list.forEachIndexed { index, selectItem ->
            selectedItems.forEach {
                if (selectItem.value == it.value) {
                    // Only the first match is kept: for values [a, b, c] with selectedItems
                    // holding c and b, selectedIndex ends at 1 while b and c are both marked.
                    if (selectedIndex == -1) {
                        selectedIndex = index
                    }
                    // Rows with no match keep whatever isSelect they arrived with.
                    selectItem.isSelect = true
                }
            }
        }
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.refresh()
        binding.mSelectList.scrollToPosition(selectedIndex)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        val lm = LinearLayoutManager(requireContext())
        lm.orientation = LinearLayoutManager.VERTICAL
        binding.mSelectList.layoutManager = lm
        binding.mSelectList.adapter = adapter
        binding.mTitle.text = title
        // items is read only here, so it must be assigned before the content view is created; the
        // observer follows the dialog's lifecycle.
        items?.observe(this) {
            onItemsChanged(it)
        }
        adapter.setOnItemClickListener { adapter, _, index ->
            adapter.getItemAt(index).apply {
                // Toggling leaves other rows untouched, which allows multiple selection.
                isSelect = !isSelect
                adapter.refresh()
            }
        }
        binding.mCancel.setClickListener {
            dismiss()
        }
        binding.mConfirm.setClickListener {
            // The result follows adapter order, not the order of selectedItems.
            confirmListener?.invoke(adapter.items.filter { it.isSelect })
            dismiss()
        }
    }

    private val adapterLazy = lazy {
        // Captured once, when the adapter is first accessed, so later changes to itemLayout are
        // ignored.
        val layoutRes = itemLayout
        val listener: ((RecycleAdapter<SelectItem>, ViewDataBinding, SelectItem?, Int) -> Unit)? =
            null
        object : RecycleAdapter<SelectItem>() {
            override fun getViewType(position: Int, item: SelectItem?): Int {
                return layoutRes
            }

            override fun bindItem(
                binding: ViewDataBinding,
                item: SelectItem?,
                position: Int,
            ) {
                super.bindItem(binding, item, position)
                listener?.invoke(this, binding, item, position)
            }
        }
    }

    val adapter by adapterLazy

    val binding by bindingDelegate

    companion object
}
