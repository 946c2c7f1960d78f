package com.dorriza.unimini.dialog

import android.app.Dialog
import android.content.Context

/**
 * 小程序加载、更新时显示的对话框；内容由子类设置
 */
open class UpdateDialog(context: Context) : Dialog(context)
