package com.dorriza.base.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

/**
 * The view model [VM] from the parent fragment's store (this fragment's own store without a
 * parent), so a panel or dialog shares its host's model.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModel(): Lazy<VM> =
    createViewModelLazy(VM::class, { parentFragment?.viewModelStore ?: viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory })
