package com.dorriza.base.ui.activies

import android.view.View

/**
 * 页面分发触摸事件前，收到当前收集的 View 列表
 */
interface ViewCall {
    fun call(views: List<View>)
}
