/*
 * Holds three optional choosers; each takes a Bundle and returns the Activity class to open, or
 * null.
 */
package com.dorriza.base.ui.components

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KClass

/**
 * 启动页的去向：引导页、主页面与兜底页面，各自可往共用的 Bundle 里写入参数
 */
class LaunchDispatcher {
    var guidePage: ((Bundle) -> KClass<out Activity>?)? = null
    var primaryPage: ((Bundle) -> KClass<out Activity>?)? = null
    var fallbackPage: ((Bundle) -> KClass<out Activity>?)? = null
}
