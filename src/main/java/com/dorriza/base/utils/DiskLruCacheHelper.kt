package com.dorriza.base.utils

import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest

/**
 * Disk cache of values as JSON, one file per key under [directory]. Reads mark an entry as used;
 * after each write the least recently used files go until the total is at most [maxSize] bytes.
 */
class DiskLruCacheHelper(private val directory: File, private val maxSize: Long = 10L * 1024 * 1024) {

    init {
        directory.mkdirs()
    }

    private fun fileOf(key: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        return File(directory, digest.joinToString("") { "%02x".format(it) })
    }

    fun <T> get(key: String, type: Type): T? {
        val file = fileOf(key)
        if (!file.exists()) return null
        file.setLastModified(System.currentTimeMillis())
        return getGson().fromJson<T>(file.readText(), type)
    }

    fun <T> put(key: String, value: T) {
        fileOf(key).writeText(getGson().toJson(value))
        trimToSize()
    }

    fun contains(key: String): Boolean {
        return fileOf(key).exists()
    }

    private fun trimToSize() {
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (file in files) {
            if (total <= maxSize) break
            total -= file.length()
            file.delete()
        }
    }
}
