package com.dorriza.upload.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * 上传记录的读写
 */
class UploadDao(private val db: UploadDb) {

    fun insert(key: String, name: String, path: String) {
        val values = ContentValues().apply {
            put("key", key)
            put("name", name)
            put("path", path)
        }
        db.writableDatabase.insertWithOnConflict("upload", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getName(key: String): String? = query("name", key)

    fun getPath(key: String): String? = query("path", key)

    private fun query(column: String, key: String): String? =
        db.readableDatabase.rawQuery("SELECT $column FROM upload WHERE key = ?", arrayOf(key)).use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
