package com.dorriza.base.coroutine

import androidx.lifecycle.LiveData
import com.dorriza.base.viewmodel.UIViewModel

/**
 * A suspending transformation whose latest output is this LiveData's value.
 */
class CoroutineTran<In, Out>(private val body: suspend (In) -> Out) : LiveData<Out>() {

    /**
     * Runs [body] on [input] in the view model's scope (errors go to its onError) and sets the
     * output.
     */
    fun execute(viewModel: UIViewModel, input: In) {
        viewModel.launchApi {
            value = body(input)
        }
    }
}
