package com.dorriza.yicui.app.ui.appbar

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel

class AppBarModel(app: Application) : UIViewModel(app) {
    /**
     * Overwritten in handleArguments from the "location" extra, which falls back to this same "home"
     * default.
     */
    var location: String = "home"
}
