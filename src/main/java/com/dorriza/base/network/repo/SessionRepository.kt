/*
 * Stores one session cookie string in the private "session" preferences file and reports whether
 * one exists. sessionRepositoryOf builds a new instance on each access, so cachedSession is per
 * instance while the stored value is shared through the preferences.
 */
package com.dorriza.base.network.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.ApiManager
import okhttp3.Headers

class SessionRepository private constructor(context: Context) {
    private var cachedSession: String? = null
    private val prefs: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    private fun getSession(): String {
        return prefs.getString("com.dorriza.app.session", "").also { cachedSession = it }.orEmpty()
    }

    fun hasSession(): Boolean {
        val session = getSession()
        log("session present: ${session.isNotEmpty()}")
        return !TextUtils.isEmpty(session)
    }

    fun saveSession(session: String) {
        // commit writes synchronously; a false result makes check throw IllegalStateException, and
        // cachedSession then stays unchanged.
        val committed = prefs.edit().putString("com.dorriza.app.session", session).commit()
        check(committed) { "save session key failed" }
        cachedSession = session
    }

    fun saveCookie(headers: Headers) {
        val apiManager = ApiManager
        // Takes the first Set-Cookie value that has the session cookie name followed by text and
        // is not a name=deleteMe removal, and saves the whole header value with its attributes;
        // e.g. with name SID, "SID=abc; Path=/" is stored and "SID=deleteMe; Max-Age=0" is
        // skipped.
        headers.values("Set-Cookie").forEach {
            val sessionRegex = Regex(apiManager.sessionCookieName + ".+")
            if (sessionRegex.containsMatchIn(it)) {
                val invalidSession = Regex("""${apiManager.sessionCookieName}=deleteMe.*""")
                if (!invalidSession.containsMatchIn(it)) {
                    saveSession(it)
                    return
                }
            }
        }
    }

    fun clearSession(): Boolean {
        cachedSession = ""
        return prefs.edit().remove("com.dorriza.app.session").commit()
    }

    companion object {

        fun create(context: Context): SessionRepository {
            return SessionRepository(context)
        }
    }
}

val Context.sessionRepositoryOf: SessionRepository
    get() = SessionRepository.create(this)
