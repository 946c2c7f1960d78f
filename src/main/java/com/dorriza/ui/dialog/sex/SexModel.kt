/*
 * Holds the male/female choice as an observable flag that defaults to true and is set by the two
 * select methods.
 */
package com.dorriza.ui.dialog.sex

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.dorriza.base.viewmodel.UIViewModel

class SexModel(application: Application) : UIViewModel(application) {
    val male = ObservableBoolean(true)
    fun selectMale() {
        male.set(true)
    }

    fun selectFemale() {
        male.set(false)
    }
}
