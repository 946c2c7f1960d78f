/*
 * Creates a CellDataBindingDelegate for the cell. Constructing it replaces the cell's
 * containerCallback, so the latest delegate inflates.
 */
package com.dorriza.base.ktx

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dorriza.base.delegate.CellDataBindingDelegate
import com.dorriza.base.ui.cell.BaseCell

fun <T : ViewDataBinding> BaseCell.cellDataBinding(@LayoutRes layoutRes: Int): CellDataBindingDelegate<T> {
    return CellDataBindingDelegate(this, layoutRes)
}
