package com.dorriza.umengcore

import android.content.Context

// PushInit.setup(context: Context)  初始化友盟appKey   但是不初始化配置
// PushInit.init(context: Context)  配置push相关信息
interface PushInit{

    /**
     * Passes only the app key and secret; push handlers are installed by init.
     */
    fun setup(context: Context)
    fun init(context: Context)
}
