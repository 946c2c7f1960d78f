package com.dorriza.unimini.ktx

import android.os.Bundle
import com.dorriza.base.ktx.navigateTo
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.bridge.UniJSCallback

/**
 * 小程序打开宿主页面（ARouter 路径），打开后回调
 */
fun JBUniModule.navigateTo(path: String, params: Bundle?, callback: UniJSCallback?) {
    context.navigateTo(path = path, source = "uni", params = params)
    callback?.invoke(path)
}
