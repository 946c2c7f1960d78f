package com.dorriza.base.delegate

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ui.cell.BaseCell
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates [layoutRes] into the frame the cell gets when its view is created (BaseCell.containerCallback),
 * makes that frame the cell's rootView, and drops both when the view is destroyed.
 */
class CellDataBindingDelegate<T : ViewDataBinding>(
    cell: BaseCell,
    @LayoutRes layoutRes: Int
) : ReadOnlyProperty<Any?, T> {

    var binding: T? = null
        private set

    val value: T
        get() = binding ?: throw IllegalStateException("binding is only available while the cell has its view")

    init {
        cell.containerCallback = { frame ->
            binding = frame?.let {
                DataBindingUtil.inflate<T>(cell.layoutInflater, layoutRes, it, true).also { binding ->
                    binding.lifecycleOwner = cell.viewLifecycleOwner
                }
            }
            cell.rootView = frame
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }
}
