/*
 * Lists manual tags in a searchable list that can be selected, for the user and role passed in the
 * arguments. Tapping a row toggles its binding and keeps viewModel.selectedIds in step. A save
 * event posts every bound tag through the view model and calls the save callback only on success.
 * The search box sets the view model's keyword and calls refresh, which reloads through loadData
 * and getTagList. The list also reloads on each resume.
 */
package com.dorriza.yicui.live.ui.dialog.tag.selectTag

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.Resource
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.ViewTopSearchBinding
import com.dorriza.yicui.live.model.Tag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectTagFragment : Hilt_SelectTagFragment<Tag>() {

    val viewModel by viewModels<SelectTagModel>()

    private var saveCallback: (() -> Unit)? = null

    fun setSaveCallback(callback: () -> Unit) {
        saveCallback = callback
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        viewModel.userId = extra.getLong("userId", 0)
        viewModel.roleId = extra.getLong("roleId", 0)
    }

    override fun getItemLayoutId(position: Int, data: Tag): Int {
        return R.layout.view_item_select_tag
    }

    override fun createTopView(parent: ViewGroup?): View {
        val binding =
            DataBindingUtil.inflate<ViewTopSearchBinding>(
                layoutInflater,
                R.layout.view_top_search,
                parent,
                false
            )
        // Returns true for every editor action, so all actions are consumed, but only the search
        // action reloads.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is stored before refresh so that the next getTagList call filters by
                // it.
                viewModel.keyword = binding.searchInput.text.toString()
                refresh()
            }
            true
        }
        return binding.root
    }

    override suspend fun loadData(): Resource<List<Tag>> {
        return viewModel.getTagList()
    }

    override fun onBindData(binding: ViewDataBinding?, data: Tag, position: Int) {
        super.onBindData(binding, data, position)

        // Without a binding the row gets no click handler.
        val view = binding?.root ?: return
        view.setClickListener {
            // Toggles the tag first, then adds its id to selectedIds or removes it, based on the
            // new state.
            data.changeBind()
            if (data.isBinding()) {
                viewModel.selectedIds.add(data.id)
            } else {
                if (viewModel.selectedIds.contains(data.id)) {
                    viewModel.selectedIds.remove(data.id)
                }
            }
            // Redraws the whole list so the toggled row shows its new state.
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        observeEvent {
            if (it.getBoolean("save")) {
                // What gets sent comes from each item's binding state, not from selectedIds. The
                // first item's ownerId is used as recordId, so an empty list passes null and the
                // view model only shows a toast.
                val items = getAdapter().items
                val ids = items.filter { it.isBinding() }
                viewModel.addUserWithTag(items.firstOrNull()?.ownerId, ids) {
                    if (saveCallback != null) {
                        saveCallback!!.invoke()
                    }
                }
            }
        }
    }
}
