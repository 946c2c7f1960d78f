package com.dorriza.base.ktx

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * The MIME type of the uri's content: asked of the content resolver for content uris, otherwise
 * taken from the file extension; null when neither knows it.
 */
fun Uri.getMimeType(context: Context): String? {
    if (scheme == ContentResolver.SCHEME_CONTENT) {
        return context.contentResolver.getType(this)
    }
    val extension = MimeTypeMap.getFileExtensionFromUrl(toString())
    if (extension.isNullOrEmpty()) return null
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
}
