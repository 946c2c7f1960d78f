package com.dorriza.base.utils

import android.util.Base64
import java.security.MessageDigest

/**
 * MD5 of the UTF-8 text as 32 lower-case hex digits: signatures, login passwords and the storage
 * key of a base url's token.
 */
fun encrypt(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/**
 * A new password travels Base64-encoded (UTF-8, no line wraps) so the server can store its own
 * digest of it.
 */
fun encryptPassword(password: String): String =
    Base64.encodeToString(password.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
