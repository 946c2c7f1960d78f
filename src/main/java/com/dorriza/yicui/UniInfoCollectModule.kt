/*
 * Lets uni-app scripts call collect off the UI thread; each call logs the pair and records it
 * through a new UseInfoCollector.
 */
package com.dorriza.yicui

import cn.dorriza.shared.UseInfoCollector
import com.dorriza.base.ktx.log
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod

class UniInfoCollectModule : JBUniModule() {

    @UniJSMethod(uiThread = false)
    fun collect(category:String,value:String){
        log("收集信息：$category $value")
        val collector = UseInfoCollector((context))
        collector.recordUse(category,value);
    }
}
