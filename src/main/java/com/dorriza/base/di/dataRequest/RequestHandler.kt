package com.dorriza.base.di.dataRequest

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 跨模块数据请求: path 形如 "/live/set-setting?settingId=1"，
 * 第一段为服务名，其余为动作，查询参数与 params 一起交给服务。
 */
interface RequestHandler {

    fun request(path: String, params: Bundle = Bundle()): LiveData<Bundle>

    suspend fun requestSync(path: String, params: Bundle = Bundle()): Bundle
}
