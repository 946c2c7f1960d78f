/*
 * Insertion-ordered map that drops its eldest entry once size exceeds maxSize.
 */
package com.dorriza.base.ui.components

import java.util.LinkedHashMap

class MaxSizeHashMap<K, V>(val maxSize: Int = 10) : LinkedHashMap<K, V>() {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > maxSize
    }
}
