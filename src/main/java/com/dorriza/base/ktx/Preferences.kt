/*
 * Helpers that open MMKV stores and private SharedPreferences files and apply a batch of edits to
 * them.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

fun openMmkv(name: String): MMKV {
    // An empty name selects the default MMKV instance instead of a named one.
    return if (name.isEmpty()) {
        MMKV.defaultMMKV()
    } else {
        MMKV.mmkvWithID(name)
    }
}

fun Context.getPreferences(name: String): SharedPreferences {
    return getSharedPreferences(name, Context.MODE_PRIVATE)
}

fun SharedPreferences.editPreferences(commit: Boolean, body: (editor: SharedPreferences.Editor) -> Unit) {
    val editor = this.edit()
    body(editor)
    // Commit writes synchronously and its success flag is dropped, while apply queues the write in
    // the background.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

/**
 * Edits go to the private file named setting and are committed synchronously unless told
 * otherwise.
 */
fun Context.editSettings(commit: Boolean = true, body: (editor: SharedPreferences.Editor) -> Unit) {
    val sharedPreferences = getPreferences("setting")
    sharedPreferences.editPreferences(commit, body)
}
