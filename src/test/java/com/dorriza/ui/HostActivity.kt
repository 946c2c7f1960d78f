package com.dorriza.ui

import android.os.Bundle
import com.dorriza.base.ui.activies.BaseActivity

/**
 * A plain screen of the app's base kind for the ui tests to show their fragments and dialogs in.
 */
class HostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}
