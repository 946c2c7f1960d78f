package com.dorriza.ui.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.Adapter
import android.widget.LinearLayout

/**
 * A LinearLayout whose children are the views of its adapter, rebuilt whenever the adapter's data
 * changes (for short lists that need no scrolling).
 */
class DynamicLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var adapter: Adapter? = null

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            populate()
        }
    }

    fun setAdapter(adapter: Adapter) {
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        populate()
    }

    private fun populate() {
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.count) {
            addView(adapter.getView(i, null, this))
        }
    }
}
