/*
 * Copies text as a plain-text clip labelled "text". Paste reads only the first item, and gives
 * null when there is no clip or the clip is empty.
 */
package com.dorriza.base.ktx

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制文本到剪贴板
 */
fun Context.copyToClipboard(text: String) {
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText("text", text))
}

/**
 * 剪贴板中的文本，没有时为 null
 */
fun Context.pasteFromClipboard(): String? {
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // coerceToText also turns a URI or intent item into text.
    return manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(this)?.toString()
}
