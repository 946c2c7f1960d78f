package com.dorriza.base.delegate

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ui.fragments.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates [layoutRes] into the fragment's content container when its view is created and drops
 * the binding when the view is destroyed (through BaseFragment.layoutCallback).
 */
class FragmentDataBindingDelegate<T : ViewDataBinding>(
    fragment: BaseFragment,
    @LayoutRes layoutRes: Int
) : ReadOnlyProperty<Any?, T> {

    var binding: T? = null
        private set

    val value: T
        get() = binding ?: throw IllegalStateException("binding is only available while the fragment has its view")

    init {
        fragment.layoutCallback = { container ->
            binding = container?.let {
                DataBindingUtil.inflate<T>(fragment.layoutInflater, layoutRes, it, true).also { binding ->
                    binding.lifecycleOwner = fragment.viewLifecycleOwner
                }
            }
        }
    }

    /**
     * A property declared nullable reads null while there is no binding: a parent class's layout
     * that its subclass replaced with its own (the later delegate inflates instead).
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return if (binding == null && property.returnType.isMarkedNullable) absent() else value
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> absent(): R = null as R
}
