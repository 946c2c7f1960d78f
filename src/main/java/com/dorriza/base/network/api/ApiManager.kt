/*
 * Central network setup that builds one shared OkHttp client and Retrofit builder on first use,
 * then hands out Retrofit services for any base URL. Interceptor factories, okHttpConfigs and
 * retrofitConfigs must be in place before the first getRetrofit call, because they are read only
 * while the shared builders are created. The auth header name for a request comes from matching
 * its URL against the registered base URLs, in registration order. Login and logout listeners are
 * kept in lists and fired by notifyLogin and notifyLogout. Two X509TrustManager classes pass every
 * check to the platform default trust manager.
 */
package com.dorriza.base.network.api

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.GsonBuilder
import com.dorriza.base.Config
import com.dorriza.base.network.LoginCallBack
import com.dorriza.base.network.LogoutCallBack
import com.dorriza.base.network.api.auth.Auth
import com.dorriza.base.network.api.callAdapter.coroutine.CoroutineCallAdapterFactory
import com.dorriza.base.network.api.callAdapter.flow.FlowCallAdapterFactory
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.api.interceptor.AppInterceptor
import com.dorriza.base.network.api.interceptor.NewAuthInterceptor
import com.dorriza.base.network.api.interceptor.ResultInterceptor
import com.dorriza.base.utils.encrypt

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiManager {
    /**
     * The first registerBaseUrl call with default=true sets this, and later default registrations
     * leave it unchanged.
     */
    var baseUrl: String? = null
    /**
     * Created once by getRetrofit and then kept, so every Retrofit instance reuses the single
     * client built from it.
     */
    var okHttpBuilder: OkHttpClient.Builder? = null
    var retrofitBuilder: Retrofit.Builder? = null

    /**
     * These hooks run after the built-in adapters and Gson converter are added, and null entries
     * are skipped.
     */
    var retrofitConfigs: MutableList<((Retrofit.Builder) -> Unit)?> = mutableListOf()
    /**
     * These hooks run last in configureOkHttp, so they can override its timeouts; null entries are
     * skipped.
     */
    var okHttpConfigs: MutableList<((OkHttpClient.Builder, Context) -> Unit)?> = mutableListOf()

    var errorCode: ErrorCode = ErrorCode.unLogin //未登录错误返回值


    val headers: MutableMap<String, String> = mutableMapOf() //请求头信息
    /**
     * Each factory is invoked when a client is configured, and a factory that returns null adds
     * nothing.
     */
    var interceptors: MutableList<(() -> Interceptor?)?> = mutableListOf() //拦截器
    /**
     * Maps a base URL prefix to a header name. The map keeps insertion order, so when prefixes
     * overlap, the earliest registered match wins.
     */
    val authHeaders: MutableMap<String, String> = mutableMapOf() //token对应每个域名


    var auth: Auth? = null

    var enabled = false


    var loginCallBacks: MutableList<LoginCallBack> = mutableListOf()
    var logoutCallBacks: MutableList<LogoutCallBack> = mutableListOf()
    var baseUrls: MutableList<String> = mutableListOf()
    var sessionCookieName = "JSESSIONID"

    val readTimeout: Pair<Long, TimeUnit> = 30L to TimeUnit.SECONDS
    val connectTimeout: Pair<Long, TimeUnit> = 10L to TimeUnit.SECONDS

    /**
     * Built lazily from the system default trust store, which a null KeyStore selects. first()
     * throws if no X509TrustManager is offered.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }


    /**
     * Returns the value of the first registered key that prefixes url. A base registered without a
     * value maps to itself, so a URL under it returns that base URL string; an unmatched URL
     * returns "jb-Authorization".
     */
    fun getAuthHeader(url: String): String {
        authHeaders.forEach { (key, value) ->
            if (url.startsWith(key)) {
                return value
            }
        }
        return "jb-Authorization"
    }

    /**
     * Passes the application context, so the shared client and its interceptors hold that context
     * rather than the caller's.
     */
    fun <T> createService(context: Context, url: String, clazz: Class<T>): T =
        getRetrofit(context.applicationContext, url).create(clazz)

    /**
     * Builds a separate client with only the custom interceptors and fixed 10 s connect and 30 s
     * read timeouts. It skips the built-in interceptors and okHttpConfigs.
     */
    fun createOkHttpClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        interceptors.forEach {
            val interceptor = it?.invoke() ?: return@forEach
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        return clientBuilder.build()
    }

    /**
     * Synchronized because baseUrl is set on the shared builder and then built; without the lock,
     * two threads could build with each other's URL. Only the first call's context ever reaches
     * configureOkHttp.
     */
    @Synchronized
    internal fun getRetrofit(context: Context, baseUrl: String): Retrofit {

        //初始化 okhttp client 设置
        if (okHttpBuilder == null) {
            okHttpBuilder = okhttp3.OkHttpClient.Builder().also {
                configureOkHttp(it, context)
            }
        }
        //初始化 retrofit 设置
        if (retrofitBuilder == null) {
            retrofitBuilder = Retrofit.Builder().also { builder ->
                configureRetrofit(builder)
                // The client is built only here, so interceptors or hooks added after the first
                // call never reach any Retrofit instance.
                builder.client(okHttpBuilder!!.build())
            }
        }
        // Replaces the previous call's base URL on the shared builder just before building.
        retrofitBuilder?.baseUrl(baseUrl)
        return retrofitBuilder!!.build()

    }

    /**
     * OkHttp runs application interceptors in the order added: App, NewAuth and Result first, then
     * the custom ones, and okHttpConfigs last.
     */
    internal fun configureOkHttp(builder: OkHttpClient.Builder, context: Context) {
        //内置逻辑处理拦截器
        createInterceptors(context).forEach {
            builder.addInterceptor(it)
        }
        //自定义处理拦截器
        interceptors.forEach {
            val interceptor = it?.invoke() ?: return@forEach
            builder.addInterceptor(interceptor)
        }

        builder.connectTimeout(connectTimeout.first, connectTimeout.second)
        builder.readTimeout(readTimeout.first, readTimeout.second)

        okHttpConfigs.forEach {
            it?.invoke(builder, context)
        }
    }

    /**
     * Retrofit consults call adapter factories in the order added, so Flow is tried before the
     * coroutine adapter. Converters added by retrofitConfigs sit after Gson in the lookup order.
     */
    internal fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addCallAdapterFactory(FlowCallAdapterFactory())
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())


        // Dates are parsed and written with Config.dateFormat.
        val gson = GsonBuilder().setDateFormat(Config.dateFormat).create()

        builder.addConverterFactory(GsonConverterFactory.create(gson))


        retrofitConfigs.forEach {
            it?.invoke(builder)
        }


    }

    /**
     * Returns a TLS socket factory backed by TrustAllManager, or null if setting up the SSLContext
     * throws anything.
     */
    internal fun createSslSocketFactory(): SSLSocketFactory? {
        return try {
            val trustManager = TrustAllManager()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each check passes to the platform default trust manager, and any CertificateException it
     * raises propagates.
     */
    class TrustAllManager : X509TrustManager {
        @Throws(CertificateException::class)
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        @Throws(CertificateException::class)
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    }


    // 创建拦截器列表
    private fun createInterceptors(context: Context): Array<Interceptor> {
        return arrayOf(
            AppInterceptor(context.applicationContext),
            NewAuthInterceptor(context.applicationContext),
            ResultInterceptor(context.applicationContext)
        )
    }


    /**
     * With default=true, the first such URL becomes baseUrl and every one is appended to baseUrls,
     * duplicates included. A null value stores the URL as its own header name, which
     * resolveAuthHeader and getAuthHeaderPairs turn into jb-Authorization. Registering again
     * overwrites the value but keeps the original position.
     */
    fun registerBaseUrl(baseUrl: String, value: String? = null, default: Boolean = false) {
        authHeaders.isEmpty()
        if (default) {
            if (this.baseUrl.isNullOrEmpty()) this.baseUrl = baseUrl
            baseUrls.add(baseUrl)
        }
        authHeaders[baseUrl] = value ?: baseUrl
    }


    fun addLoginCallBack(body: LoginCallBack) {
        loginCallBacks.add(body)
    }

    fun onLogin(body: () -> Unit) {
        addLoginCallBack(object : LoginCallBack {
            override fun onLogin() {
                body()
            }
        })
    }


    /**
     * Calls every registered listener synchronously, on the caller's thread, in registration
     * order.
     */
    fun notifyLogin() {
        loginCallBacks.forEach {
            it.onLogin()
        }
    }


    fun addLogoutCallBack(body: LogoutCallBack) {
        logoutCallBacks.add(body)
    }

    fun onLogout(body: (String) -> Unit) {
        addLogoutCallBack(object : LogoutCallBack {
            override fun onLogout(key: String) {
                body(key)
            }
        })
    }

    fun notifyLogout(key: String) {
        logoutCallBacks.forEach {
            it.onLogout(key)
        }
    }


    /**
     * Returns the encrypted matching base URL itself, not its header name; the fallback is the
     * plain, unencrypted "jb-Authorization".
     */
    fun getEncryptedAuthKey(url: String): String {
        authHeaders.forEach { (baseUrl, _) ->
            if (url.startsWith(baseUrl)) {
                return encrypt(baseUrl)
            }
        }
        return "jb-Authorization"
    }

    /**
     * Produces one pair per registered base URL. The header name is jb-Authorization when the
     * value equals the key (registered without a custom value), otherwise the custom value; the
     * header value is always encrypt(base URL).
     */
    fun getAuthHeaderPairs() = authHeaders.map {
        if (it.value == it.key) "jb-Authorization" to encrypt(it.key) else it.value to encrypt(it.key)
    }


    /**
     * Any header name starting with "http", such as the self-mapped default entries, becomes
     * jb-Authorization, so only custom names pass through.
     */
    fun resolveAuthHeader(url: String) = getAuthHeader(url).let {
        if (it.startsWith("http")) "jb-Authorization" else it
    }


    // 使用系统默认校验的 X509TrustManager
    class TrustAllCerts : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String,
        ) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String,
        ) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = platformTrustManager.acceptedIssuers
    }

}
