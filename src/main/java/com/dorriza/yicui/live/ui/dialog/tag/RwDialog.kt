/*
 * Bottom list dialog offering four fixed date ranges; a tap hands the chosen item to an optional
 * listener and closes the dialog.
 */
package com.dorriza.yicui.live.ui.dialog.tag

import com.dorriza.base.model.api.Resource
import com.dorriza.ui.dialog.bottomlist.BottomListDialog
import com.dorriza.ui.model.BottomListItem

class RwDialog : BottomListDialog() {
    private var onItemSelected: ((item: BottomListItem) -> Unit)? = null

    /**
     * The listener may be null, in which case a tap only closes the dialog.
     */
    override fun onItemClick(item: BottomListItem) {
        super.onItemClick(item)
        onItemSelected?.invoke(item)
        dismiss()
    }

    /**
     * Builds the list locally and wraps it as a success, so this load has no failure path.
     */
    override suspend fun loadItems(): Resource<List<BottomListItem>> {
        return Resource.success(
            listOf(
                BottomListItem("今天", "", "today"),
                BottomListItem("近7天", "", "past_seven_days"),
                BottomListItem("近15天", "", "past_fifteen_days"),
                BottomListItem("近1个月", "", "past_month")
            )
        )
    }

    fun setOnItemSelected(onItemSelected: ((item: BottomListItem) -> Unit)?){
        this.onItemSelected=onItemSelected
    }
}
