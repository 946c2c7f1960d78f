/*
 * Holds the options of the banner-and-module cell; the cell writes resultPage and the module-card
 * flag from its fragment arguments.
 */
package com.dorriza.app.ui.cell.bam

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 同时带banner与模块的cell的配置：所在页面（参数 configKey）与显示选项
 */
class AppBothModel(app: Application) : UIViewModel(app) {
    var resultPage: String? = null
    val options = Options()

    class Options {
        /** 模块卡片是否显示（参数 haveModule，缺省显示） */
        var moduleCardVisible = true
    }
}
