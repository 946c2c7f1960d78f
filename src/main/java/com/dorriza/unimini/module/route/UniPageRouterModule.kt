/*
 * Lets JavaScript open pages. navigateToPage hands the path and the converted params to the
 * navigateTo extension along with the callback. navigationToUniPage instead posts event 16 through
 * sendEvent, carrying the target id, the target path and the params bundle.
 */
package com.dorriza.unimini.module.route

import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSONObject
import com.dorriza.unimini.ktx.navigateTo
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback

/**
 * @suppress
 */
class UniPageRouterModule : JBUniModule() {



    @UniJSMethod(uiThread = true)
    fun navigateToPage(path: String, params: JSONObject? = null, callback: UniJSCallback? = null) {
        this.navigateTo(path = path, params = toBundle(params), callback = callback)
    }

    @UniJSMethod
    fun navigationToUniPage(targetId: String, targetPath: String, params: JSONObject?) {
        // The params bundle travels under the key "param", singular. Null params still go through
        // toBundle.
        sendEvent(
            16, bundleOf(
                "targetId" to targetId,
                "targetPath" to targetPath,
                "param" to toBundle(params)
            )
        )
    }

}
