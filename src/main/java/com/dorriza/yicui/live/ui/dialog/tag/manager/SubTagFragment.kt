/*
 * Shows a paged list of tags with a search bar above and an add button below. The arguments are
 * copied into ManagerModel, so every page load uses the right type, role id and keyword. Tapping a
 * tag's count asks before deleting it, tapping the tag opens TagDialog to edit it, and the add
 * button opens TagDialog to create one. Each of these then changes the adapter's items in place
 * instead of reloading. Searching stores the keyword and calls refresh, which also runs on every
 * resume.
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.ViewBottomTagBinding
import com.dorriza.yicui.live.databinding.ViewItemTagBinding
import com.dorriza.yicui.live.databinding.ViewTopSearchBinding
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.ui.dialog.tag.TagDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class SubTagFragment : Hilt_SubTagFragment<Tag>() {

    val viewModel: ManagerModel by viewModels()


    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        // The type sets the tag filter and the add dialog's mode. "shop" also blocks deletion and
        // hides the bottom view.
        viewModel.type = bundle.getString("type", "")
        viewModel.roleId = bundle.getLong("roleId")
        viewModel.recordId = bundle.getLong("recordId")
    }

    /**
     * pageSize is not passed on, because ManagerModel always asks for 15 per page.
     */
    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<Tag>> {
        return viewModel.fetchTags(page)
    }

    override fun getItemLayoutId(position: Int, item: Tag): Int {
        return R.layout.view_item_tag
    }

    override fun onBindData(view: ViewDataBinding?, item: Tag, position: Int) {
        super.onBindData(view, item, position)
        val binding = view as? ViewItemTagBinding

        // 点击删除标签
        binding?.countView?.setClickListener {

            // Shop tags cannot be deleted here, in line with createBottomView returning null for
            // the shop type.
            if (item.type == "shop") {
                showFragmentToast("无法删除商家标签")
            } else {
                val dialog = ConfirmationDialog::class.createFragment(null).apply {
                    this.title = "删除标签的用户"
                    this.remarkText = "是否删除该用户"
                    // dismiss() is called only from the success callback. On ERROR the model shows
                    // a toast and this code does not dismiss the dialog.
                    this.submitGuard = guard@{
                        viewModel.deleteTag(item.id) {
                            dismiss()
                            val adapter = getAdapter()
                            // Removes the bound item from the adapter's list locally rather than
                            // fetching the page again.
                            adapter.items.remove(item)
                            adapter.refresh()
                        }
                        return@guard false
                    }
                }
                dialog.showDialog(childFragmentManager)
            }
        }
        // 点击编辑标签
        binding?.tagLayout?.setClickListener {
            val dialog = TagDialog::class.createFragment {
                putString("title", "编辑标签")
                putString("type", "edit")
                putLong("recordId", viewModel.recordId)
                putLong("tagId", item.id)
            }
            dialog.showDialog(childFragmentManager)
            // it is the tag returned by the dialog. Its name and count are copied onto every entry
            // with the same id, and position ends at the last match. For example, if indexes 2 and
            // 5 match, only row 5 is notified.
            dialog.setOnTagChanged {
                val adapter = getAdapter()
                var position: Int? = null
                adapter.items.forEachIndexed { index, tag ->
                    if (tag.id == it.id) {
                        tag.name = it.name
                        tag.count = it.count
                        position = index
                    }
                }
                // If no entry matched, the whole list is refreshed; otherwise only the row at that
                // index is.
                if (position == null) {
                    adapter.refresh()
                } else {
                    adapter.notifyItemChanged(position!!)
                }
            }
        }
    }


    override fun createBottomView(group: ViewGroup?): View? {
        val binding = DataBindingUtil.inflate<ViewBottomTagBinding>(
            layoutInflater,
            R.layout.view_bottom_tag,
            group,
            false
        )
        binding.addButton.setClickListener {
            // 打开添加标签弹窗
            val dialog = TagDialog::class.createFragment {
                putString("title", "添加标签")
                // The dialog mode is the list type prefixed with "add_".
                putString("type", "add_${viewModel.type}")
                putLong("roleId", viewModel.roleId)
            }
            dialog.showDialog(childFragmentManager)
            dialog.setOnTagChanged {
                val adapter = getAdapter()
                // The new tag is appended, so its index is size - 1, read after the add.
                adapter.items.add(it)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }

        }
        // The button is wired even for shop, but then the view is thrown away, so no bottom bar
        // shows.
        return if (viewModel.type == "shop") null else binding.root
    }


    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        parent.setBackgroundColor(requireContext().getColorRes(R.color.backgroundSub))
    }

    override fun createTopView(group: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewTopSearchBinding>(
            layoutInflater,
            R.layout.view_top_search,
            group,
            false
        )
        binding.clearButton.setClickListener {
            binding.searchInput.setText("")
        }
        // Returns true for every action, so all editor actions count as handled, not just search.
        binding.searchInput.setOnEditorActionListener { view, action, event ->
            // 点击搜索时,刷新标签
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is read only when search is pressed, so typing or the clear button
                // alone does not reload.
                viewModel.keyword = binding.searchInput.text.toString()
                refresh()
            }
            true
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so the list picks up changes made while it was
        // paused.
        refresh()
    }

}
