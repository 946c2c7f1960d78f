/*
 * Base for repositories that builds network services and wraps response Flows so that both
 * non-success codes and thrown exceptions reach an optional callback. getService looks up the base
 * address for the concrete subclass through Config and hands it to ServiceManager, and findService
 * defers that call to the first property read. The error operators never filter items out:
 * failures are reported, and an exception is replaced by one emitted fallback result carrying the
 * resolved code and message.
 */
package com.dorriza.base.network.repo

import android.content.Context
import com.dorriza.base.BaseApp
import com.dorriza.base.Config
import com.dorriza.base.ktx.mapPageResult
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.ktx.log
import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.base.network.data.cache.DiskLRU
import kotlin.jvm.Synchronized
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 描述 仓库基类。
 *
 * 职责边界：
 * 1. 只负责创建网络服务、把 body 映射为 Flow、统一捕获错误。
 * 2. 不依赖 `Status`、不维护 ViewModel 展示状态。
 */
abstract class BaseRepo(private val context: Context) {

    /**
     * 统一读取 Context，便于在子类里访问业务依赖。
     */
    fun getContext(): Context = context

    /**
     * 获取 Application 并转换为 BaseApp。
     */
    protected fun getBaseApp(): BaseApp = context.applicationContext as BaseApp

    /**
     * 获取网络服务：
     * 1. 按当前 repo 类型从 Config 解析 BaseUrl。
     * 2. 支持 `ServicePath` 中的 `@{path}` 占位符，允许在 repo 内动态拼接资源 path。
     */
    @Synchronized
    fun <T : Any> getService(path: String = "", kClass: KClass<T>): T {
        // javaClass.kotlin is the runtime subclass, so each concrete repo can map to its own
        // address, and ServiceManager uses the manifest address only when this one is null.
        val baseUrl = Config.findBaseUrlByConfig(context, javaClass.kotlin)
        return ServiceManager.createService(context, path, kClass, baseUrl)
    }

    /**
     * 按类型延迟获取网络服务，供 `val service by findService<XService>()` 使用。
     */
    protected inline fun <reified T : Any> findService(path: String = ""): Lazy<T> = lazyService(path, T::class)

    /**
     * PublishedApi lets the inline findService reach this internal helper; lazy is synchronized by
     * default, so each property creates its service once, on its first read.
     */
    @PublishedApi
    internal fun <T : Any> lazyService(path: String, kClass: KClass<T>): Lazy<T> = lazy { getService(path, kClass) }

    /**
     * 创建缓存策略：LRU + 磁盘缓存，供上层按需启用。
     */
    protected open fun <T> createCache(): CacheStrategy<T> = DiskLRU(context)

    /**
     * bind 一个将 body 映射到业务类型的 Flow 操作符。
     */
    protected fun <G, T> Flow<PageResult<T>>.dataMap(body: (data: T) -> G): Flow<PageResult<G>> =
        this.map { it.mapPageResult { data -> body(data) } }


    /**
     * 统一处理非分页接口的错误，保持原有失败文案/code 透传。
     * @return 返回抛出异常后需要返回用于观察的模型
     */
    protected fun <T : IResult> Flow<T>.onError(
        data: T,
        function: ((error: ApiError, code: Int) -> Unit)? = null,
    ): Flow<T> {
        // Non-success items still flow on to the collector; the callback gets an ApiError built
        // from the body's message, or "unKnow error" when that is null, with 200 as the code.
        return onEach {
            if (it.code != ErrorCode.success.code) {
                function?.invoke(ApiError(it.message ?: "unKnow error", it.code), 200)
            }
        }.catch {
            // catch sees exceptions thrown upstream and in the onEach above; the caller's data
            // object is mutated to hold the resolved code and message and is emitted, and the flow
            // then completes.
            val (api, code) = Config.resolveError(it)
            function?.invoke(api, code)
            data.code = api.code
            data.message = api.message
            emit(data)
        }
    }


    /**
     * 统一处理分页接口的错误，保持原有失败文案/code 透传。
     * @return 返回抛出异常后需要返回用于观察的模型
     */
    protected fun <G, T : PageResult<G>> Flow<T>.pageOnError(
        function: ((error: ApiError, code: Int) -> Unit)? = null
    ): Flow<T> {
        // Same pattern as onError, but success here means code 0, and the fallback is a fresh
        // ErrorPageResult rather than a caller-supplied object.
        return onEach {
            if (it.code != 0) {
                val error = ApiError(it.message ?: "unKnow error", it.code)
                function?.invoke(error, 200)
            }
        }.catch {
            val (api, code) = Config.resolveError(it)
            it.printStackTrace()
            function?.invoke(api, code)
            val t = ErrorPageResult<G>()
            t.code = api.code
            t.message = api.message
            @Suppress("UNCHECKED_CAST")
            emit(t as T)
        }
    }

    /**
     * 与 [onError] 相同，异常时发出一个新的空 T；log 为 true 时记录错误。
     */
    protected inline fun <reified T : IResult> Flow<T>.onError(log: Boolean): Flow<T> =
        onError(T::class.java.getDeclaredConstructor().newInstance()) { error, code ->
            if (log) log(this@BaseRepo, "ApiError: $error httpCode:$code")
        }

}
