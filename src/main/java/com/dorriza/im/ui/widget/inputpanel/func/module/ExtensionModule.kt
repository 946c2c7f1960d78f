package com.dorriza.im.ui.widget.inputpanel.func.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorriza.im.model.FunModule
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import com.dorriza.im.ui.widget.inputpanel.InputAction

/**
 * One key of the function panel: what it shows, the permissions it needs and what it does when
 * clicked; what it produces goes to the panel through the input callback.
 */
abstract class ExtensionModule {

    protected var fragment: Fragment? = null
        private set

    private var inputCallback: ((InputAction?) -> Unit)? = null

    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setInputCallback(callback: (InputAction?) -> Unit) {
        inputCallback = callback
    }

    /**
     * Hands content ([data] under the key [type]) to the panel to send.
     */
    fun sendContent(data: Bundle, type: String) {
        inputCallback?.invoke(ContentAction(data, type))
    }

    abstract fun toFunModule(context: Context): FunModule

    open fun permissions(): Array<String> = emptyArray()

    abstract fun onPermissionGranted(fragment: Fragment)

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): InputAction? = null
}
