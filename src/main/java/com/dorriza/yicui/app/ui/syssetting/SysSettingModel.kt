/*
 * View model holding the selected settings tab index.
 */
package com.dorriza.yicui.app.ui.syssetting

import android.app.Application

import com.dorriza.base.viewmodel.UIViewModel

/**
 * 系统设置的Model
 */
class SysSettingModel(app: Application): UIViewModel(app) {

    var position = 0
}
