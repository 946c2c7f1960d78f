package com.dorriza.upload.core.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 上传记录库：每个上传后的地址（key）对应的本地名称与本地路径
 */
class UploadDb private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "upload.db", null, 1) {

    private val dao = UploadDao(this)

    fun uploadDao(): UploadDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE upload (key TEXT PRIMARY KEY, name TEXT, path TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: UploadDb? = null

        fun getInstance(context: Context): UploadDb =
            instance ?: synchronized(this) { instance ?: UploadDb(context).also { instance = it } }
    }
}
