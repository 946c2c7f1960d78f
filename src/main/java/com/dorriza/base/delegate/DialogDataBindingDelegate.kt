package com.dorriza.base.delegate

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ui.dialog.BaseDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates [layoutRes] into the dialog's content container when its view is created and drops the
 * binding when the view is destroyed (through BaseDialogFragment's content initializer).
 */
class DialogDataBindingDelegate<T : ViewDataBinding>(
    dialog: BaseDialogFragment,
    @LayoutRes layoutRes: Int
) : ReadOnlyProperty<Any?, T> {

    var binding: T? = null
        private set

    val value: T
        get() = binding ?: throw IllegalStateException("binding is only available while the dialog has its view")

    init {
        dialog.setContentInitializer { container ->
            binding = container?.let {
                DataBindingUtil.inflate<T>(dialog.layoutInflater, layoutRes, it, true).also { binding ->
                    binding.lifecycleOwner = dialog
                }
            }
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }
}
