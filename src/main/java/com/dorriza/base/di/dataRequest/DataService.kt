package com.dorriza.base.di.dataRequest

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 模块对外提供的数据服务，通过 RequestHandler 以 "/服务名/动作?参数" 请求。
 * A service answers an action either with a LiveData (onResponse) or at once (onResponseSync).
 */
abstract class DataService {

    lateinit var context: Context
        internal set

    abstract fun getServiceName(): String?

    /**
     * null when the action has no LiveData answer.
     */
    open fun onResponse(action: String, params: Bundle): LiveData<Bundle>? = null

    open suspend fun onResponseSync(action: String, bundle: Bundle): Bundle = Bundle()
}
