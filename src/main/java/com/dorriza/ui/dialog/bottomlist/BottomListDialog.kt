/*
 * When the content view is created, the list view gets a vertical LinearLayoutManager and the
 * shared adapter. loadItems then runs in a coroutine on the dialog's lifecycleScope. Only a
 * SUCCESS result replaces the adapter's items and refreshes it; any other status leaves the list
 * as it was.
 */
package com.dorriza.ui.dialog.bottomlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.ui.R
import com.dorriza.ui.dialog.BaseBottomDialog
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.model.BottomListItem
import kotlinx.coroutines.launch

/**
 * A bottom dialog listing the items loadItems gives, one row each, with a cancel row; a tapped
 * item goes to onItemClick.
 */
abstract class BottomListDialog : BaseBottomDialog() {

    private val listView: RecyclerView? by findViewDelegate(R.id.ui_bottom_list)
    private val cancelView: View? by findViewDelegate(R.id.ui_bottom_cancel)

    val adapter = object : RecycleAdapter<BottomListItem>() {
        // Every row uses the ui_view_item_text layout, whatever its index or item.
        override fun getViewType(i: Int, item: BottomListItem?): Int = R.layout.ui_view_item_text
    }

    init {
        setContentLayout(R.layout.ui_dialog_bottom_list)
    }

    abstract suspend fun loadItems(): Resource<List<BottomListItem>>

    /**
     * Does nothing by default. The dialog stays open after a tap unless an override dismisses it.
     */
    open fun onItemClick(item: BottomListItem) {
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        listView?.layoutManager = LinearLayoutManager(parent.context)
        listView?.adapter = adapter
        adapter.setOnItemClickListener { list, _, position -> onItemClick(list.getItemAt(position)) }
        cancelView?.setClickListener { dismiss() }
        // The coroutine is cancelled with the dialog's lifecycle, so a load still running at that
        // point never touches the adapter.
        lifecycleScope.launch {
            // onSuccess only registers a callback for observeResource, so the status is read here
            val result = loadItems()
            if (result.status == SUCCESS) {
                // Clearing first means a reload replaces the rows instead of appending to them.
                adapter.items.clear()
                adapter.items.addAll(result.data)
                adapter.refresh()
            }
        }
    }
}
