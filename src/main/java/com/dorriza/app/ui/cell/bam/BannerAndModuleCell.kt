package com.dorriza.app.ui.cell.bam

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * An app-bar cell with banners and modules together; its layout comes from the app. [config] is
 * read from the arguments: "configKey" is the page it sits on, "haveModule" shows the module card.
 */
@AndroidEntryPoint
open class BannerAndModuleCell : Hilt_BannerAndModuleCell() {
    val config by viewModels<AppBothModel>()

    override fun onArguments(extra: Bundle) {
        super.onArguments(extra)
        config.resultPage = extra.getString("configKey")
        config.options.moduleCardVisible = extra.getBoolean("haveModule", true)
    }
}
