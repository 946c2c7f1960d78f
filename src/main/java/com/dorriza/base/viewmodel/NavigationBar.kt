/*
 * Holds a screen header bar's state for data binding: visibility flags, left icon, background
 * colour, title and a style code. Only the three show methods send change notifications, so other
 * bindable properties update on screen only when something else notifies for them.
 */
package com.dorriza.base.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorriza.base.BR
import com.dorriza.base.R
import java.io.Serializable

class NavigationBar : BaseObservable(), Serializable {

    @get:Bindable
    var showHeader: Boolean = true
    @get:Bindable
    var showLeft: Boolean = true
    @get:Bindable
    var showRight: Boolean = false

    @DrawableRes
    @get:Bindable
    var leftIcon: Int = R.drawable.ic_nav_arrow_left
        get() = field

    @ColorRes
    @get:Bindable
    var background: Int = R.color.colorPrimary
        get() {
            return field
        }

    /**
     * Not bindable. It holds one of the negative STYLE constants, with STYLE_BLUE as the default.
     */
    var titleBarStyle: Int = STYLE_BLUE
        get() {
            return field
        }

    @get:Bindable
    var title: String = ""
    var rightIcon: Int = 0
    var rightText: String? = null


    fun show(boolean: Boolean) {
        showHeader = boolean
        notifyPropertyChanged(BR.showHeader)
    }

    fun showLeft(boolean: Boolean) {
        showLeft = boolean
        notifyPropertyChanged(BR.showLeft)
    }

    fun showRight(boolean: Boolean) {
        showRight = boolean
        notifyPropertyChanged(BR.showRight)
    }

    companion object {
        const val STYLE_WHITE = -1
        const val STYLE_BLUE = -2

    }
}
