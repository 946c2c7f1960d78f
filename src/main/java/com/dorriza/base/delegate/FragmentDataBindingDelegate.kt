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

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }
}
