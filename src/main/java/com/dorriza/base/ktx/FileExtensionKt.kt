package com.dorriza.base.ktx

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * The file extension of a content or file uri: from the type its provider reports, else from its
 * path.
 */
fun Uri.getFileExtension(context: Context): String? {
    val type = context.contentResolver.getType(this)
    return type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        ?: MimeTypeMap.getFileExtensionFromUrl(toString()).takeIf { it.isNotEmpty() }
}
