package com.dorriza.base.utils

import android.content.SharedPreferences
import com.dorriza.base.ktx.openMmkv

/**
 * Recent words (search history) kept in the MMKV store [name], newest first, at most [maxSize].
 */
class HistoryHelper private constructor(private val store: SharedPreferences, private val maxSize: Int) {

    fun list(): List<String> {
        return store.getString(KEY, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /** Puts [word] first; an earlier copy of it is dropped. */
    fun save(word: String) {
        val words = (listOf(word) + list().filter { it != word }).take(maxSize)
        store.edit().putString(KEY, words.joinToString(SEPARATOR)).apply()
    }

    fun clear() {
        store.edit().remove(KEY).apply()
    }

    companion object {
        private const val KEY = "history"
        private const val SEPARATOR = "\n"

        fun create(name: String, maxSize: Int = 10): HistoryHelper = HistoryHelper(openMmkv(name), maxSize)
    }
}
