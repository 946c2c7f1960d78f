/*
 * Offers a bottom list with two fixed choices, manual and condition tags. A click passes the item
 * to the one registered listener and then dismisses the dialog.
 */
package com.dorriza.yicui.live.ui.dialog.tag

import com.dorriza.base.model.api.Resource
import com.dorriza.ui.dialog.bottomlist.BottomListDialog
import com.dorriza.ui.model.BottomListItem

class TagTypeDialog : BottomListDialog() {

    override fun onItemClick(item: BottomListItem) {
        super.onItemClick(item)
        itemListener?.invoke(item)
        dismiss()
    }


    override suspend fun loadItems(): Resource<List<BottomListItem>> {

        return Resource.success(
            listOf(
                BottomListItem("手动标签", "", "manual"),
                BottomListItem("条件标签", "", "condition")
            )
        )
    }

    /**
     * Only one listener is kept, so a later call replaces it and null clears it.
     */
    private var itemListener: ((BottomListItem) -> Unit)? = null

    fun setItemListener(listener: ((BottomListItem) -> Unit)?) {
        itemListener = listener
    }


}
