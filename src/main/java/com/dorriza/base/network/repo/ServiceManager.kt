/*
 * Turns a service interface into an instance bound to a concrete URL. The base address comes from
 * the caller or, failing that, from the manifest "baseUrl" meta-data, and the interface's
 * ServicePath annotation picks the sub-path passed to ApiManager.
 */
package com.dorriza.base.network.repo

import android.content.Context
import com.dorriza.base.ktx.getMetaData
import com.dorriza.base.ktx.parseBaseUrl
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import kotlin.jvm.Synchronized
import kotlin.reflect.KClass

/**
 * 描述 解析基础地址，rest api统一走ServicePath
 */
object ServiceManager {

    /**
     * 解析出 BaseUrl，如果外部显式传入则直接使用。
     */
    fun resolveUrl(context: Context, url: BaseUrl? = null): BaseUrl {
        return resolveBaseUrl(context, url)
    }

    /**
     * 根据给定的 BaseUrl + ServicePath 创建 ApiService 实例。
     *
     * @param baseUrl 业务层可能临时指定的地址
     */
    @Synchronized
    fun <T : Any> createService(
        context: Context, path: String = "", clazz: KClass<T>, baseUrl: BaseUrl? = null
    ): T {
        val resolved = resolveBaseUrl(context, baseUrl)
        // Example: @ServicePath("shop/@{path}/") with path "orders" gives
        // getBaseUrl("shop/orders/"); without the placeholder the path argument is ignored, and
        // without the annotation the bare base URL is used.
        val servicePath = clazz.java.getAnnotation(ServicePath::class.java)?.let { annotation ->
            /**
             * 支持 `@{path}` 占位符，便于同一个 Service 在不同业务子路径下复用。
             */
            if (annotation.value.contains("@{path}")) {
                resolved.getBaseUrl(annotation.value.replace("@{path}", path))
            } else {
                resolved.getBaseUrl(annotation.value)
            }
        } ?: resolved.getBaseUrl()
        return ApiManager.createService(
            context = context, url = servicePath, clazz = clazz.java
        )
    }

    /**
     * 从 AndroidManifest 读取默认 baseUrl，外部传入的地址优先。
     */
    @Synchronized
    fun resolveBaseUrl(context: Context, url: BaseUrl?): BaseUrl {
        // The manifest is read and parsed on every call, even when an explicit url then wins; a
        // missing key is parsed as an empty string.
        val manifestUrl = parseBaseUrl(context.getMetaData("baseUrl") ?: "")
        return url ?: manifestUrl
    }
}
