package com.dorriza.base.utils

import android.webkit.MimeTypeMap

object MimeTypes {
    /**
     * The mime type of a file path or url, from its extension; null when the extension is unknown.
     */
    fun getMimeType(path: String): String? {
        val extension = path.substringBefore('?').substringAfterLast('.', "").lowercase()
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
