package com.dorriza.im.ui.widget.inputpanel

import android.os.Parcelable

/**
 * What the chat input (its cell or a function-panel page) asks the chat screen to do.
 */
interface InputAction : Parcelable
