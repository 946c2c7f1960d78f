/*
 * Receives the intents WeChat delivers to the app, whether at creation or on reuse, and hands them
 * to the registered API. That API calls back onReq or onResp, and each of these forwards to WeChat
 * and closes the activity.
 */
package com.dorriza.wechat.enter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorriza.wechat.WeChat
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 创建包名为 ${包名} .wxapi , 文件 WXEnterActivity 的第三方登陆入口
 * describe :微信第三方登陆需要
 */
open class WXBaseEnterActivity : Activity(), IWXAPIEventHandler {


    fun handleWxIntent(intent: Intent?) {
        // If WeChat.getApi() returns null, the intent is dropped, no callback runs and the
        // activity is never finished.
        WeChat.getApi()?.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleWxIntent(intent)
    }

    override fun onReq(req: BaseReq?) {
        WeChat.onReq(req)
        finish()
    }

    override fun onResp(resp: BaseResp) {

        WeChat.onResp(resp)
        finish()
    }


}
