package com.dorriza.im.ui.widget.inputpanel

/**
 * What the input panel area shows: the soft keyboard or the function panel.
 */
enum class FunctionKey {
    KEYBOARD,
    FUNCTION
}
