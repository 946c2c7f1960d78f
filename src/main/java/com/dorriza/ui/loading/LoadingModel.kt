package com.dorriza.ui.loading

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * State of a loading dialog: the progress in percent and the message shown beside it.
 */
class LoadingModel : ViewModel() {
    val progress = ObservableField<Int>()
    val message = ObservableField<String>()
}
