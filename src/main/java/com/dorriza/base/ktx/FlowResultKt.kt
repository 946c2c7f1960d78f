/*
 * Converts each Result in a flow to a typed Result by passing its data through Gson JSON, while
 * mapResponse keeps code, message and server time.
 */
package com.dorriza.base.ktx

import com.dorriza.base.model.api.Result
import com.dorriza.base.utils.getGson
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 把 data（如接口返回的 Map）经 JSON 转为 [type] 指定的类型。
 */
fun <T> Flow<Result<*>>.mapFlowToType(type: Type): Flow<Result<T>> = map { source ->
    mapResponse(source) {
        // Null data stays null; otherwise data such as a Map is written to JSON and read back as
        // [type].
        data = source.data?.let { getGson().fromJson<T>(getGson().toJson(it), type) }
    }
}
