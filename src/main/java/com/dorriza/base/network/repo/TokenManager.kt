/*
 * Process-wide store of auth tokens in a "<package>.token" preferences file, keyed per server
 * through ApiManager.getEncryptedAuthKey. saveCookies captures header values from a response, and
 * getCurrentToken or getTokenForUrl read them back for the active or a given URL.
 */
package com.dorriza.base.network.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dorriza.base.network.api.ApiManager
import okhttp3.Headers

/**
 * 描述 token管理，按接口地址分别存取token
 */
class TokenManager private constructor(context: Context) {
    companion object {
        var instance: TokenManager? = null
        /**
         * Double-checked creation: the first caller's context builds the instance, and contexts
         * passed on later calls are ignored.
         */
        fun getInstance(context: Context): TokenManager {
            if (instance == null) {
                synchronized(TokenManager::class) {
                    if (instance == null) {
                        instance = TokenManager(context)
                    }
                }
            }
            return instance!!
        }
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("${context.packageName}.token", Context.MODE_PRIVATE)
    val baseUrl = ServiceManager.resolveUrl(context).toString()
    fun saveToken(key: String, token: String) {
        val committed = prefs.edit().putString(key, token).commit()
        check(committed) { "save session key failed" }
    }

    fun getCurrentToken(): String {
        // ApiManager.baseUrl takes precedence when set; otherwise the manifest address resolved
        // once at construction is used.
        val url = ApiManager.baseUrl ?: baseUrl
        val authKey = ApiManager.getEncryptedAuthKey(url)
        return prefs.getString(authKey, "").orEmpty()
    }

    fun getToken(key: String): String {
        return prefs.getString(key, "").orEmpty()
    }

    fun getTokenForUrl(url: String): String {
        return getToken(ApiManager.getEncryptedAuthKey(url))
    }

    fun getAllTokens(): List<Pair<String, String>> {
        // Each pair's first element is kept as returned and its second serves as the preferences
        // key; entries with no stored token are dropped.
        return ApiManager.getAuthHeaderPairs().map {
            it.first to getToken(it.second)
        }.filter { it.second.isNotEmpty() }
    }


    fun hasToken(): Boolean {
        return !TextUtils.isEmpty(getCurrentToken())
    }

    fun saveCookies(headers: Headers, url: String) {
        val apiManager = ApiManager
        val headerKey = apiManager.resolveAuthHeader(url)
        val authKey = apiManager.getEncryptedAuthKey(url)
        // Every value of this URL's auth header is written to the same key, so the last value
        // wins.
        headers.values(headerKey).forEach {
            saveToken(authKey, it)
        }

    }

    fun clearTokens(): Boolean {
        return prefs.edit().clear().commit()
    }

}
