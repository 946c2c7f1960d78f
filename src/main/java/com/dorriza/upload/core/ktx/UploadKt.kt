package com.dorriza.upload.core.ktx

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文本的 MD5（十六进制），同样的输入得到同样的结果
 */
fun encrypt(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

/**
 * content 地址取 ContentResolver 的类型，其它按扩展名推断
 */
fun getMimeType(uri: Uri, context: Context): String? =
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.getType(uri)
    } else {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(uri, context))
    }

fun getFileExtension(uri: Uri, context: Context): String? =
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
    } else {
        uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()
    }
