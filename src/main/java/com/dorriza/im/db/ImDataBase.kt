/*
 * Opens one SQLite file, im.db at version 1, holding the chat and session tables, and hands out
 * one lazily built DAO of each kind. A counter flow is bumped on every DAO write, and the DAOs'
 * observing queries re-run on each new value.
 */
package com.dorriza.im.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat's local store: messages and sessions of the signed-in user, one database per process.
 * Every write bumps [changes], which the DAOs' observing queries follow.
 * */
class ImDataBase private constructor(context: Context) :
    SQLiteOpenHelper(context, "im.db", null, 1) {

    /**
     * Only the change of this value matters, not the number itself. Each bump adds one, so it
     * always differs from the last value and the StateFlow emits it.
     */
    private val changes = MutableStateFlow(0)

    val changed: StateFlow<Int> get() = changes

    private val chatDao by lazy { ChatDao(this) }
    private val sessionDao by lazy { SessionDao(this) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE chat (id INTEGER PRIMARY KEY AUTOINCREMENT, sessionId TEXT NOT NULL, msgId TEXT," +
                " fromId INTEGER NOT NULL, toId INTEGER NOT NULL, type TEXT NOT NULL, content TEXT NOT NULL," +
                " time INTEGER NOT NULL, seq INTEGER NOT NULL, self INTEGER NOT NULL)"
        )
        // Matches the chat query, which filters by sessionId and orders by time.
        db.execSQL("CREATE INDEX chat_session ON chat (sessionId, time)")
        db.execSQL(
            "CREATE TABLE session (sessionId TEXT PRIMARY KEY, remoteId INTEGER NOT NULL, targetId INTEGER NOT NULL," +
                " targetType TEXT NOT NULL, name TEXT, avatar TEXT, latestMessage TEXT, latestType TEXT," +
                " latestTime INTEGER NOT NULL, unreadCount INTEGER NOT NULL)"
        )
    }

    /**
     * There are no upgrade steps, so nothing runs here.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    internal fun notifyChanged() {
        changes.value = changes.value + 1
    }

    fun chatDao(): ChatDao = chatDao

    fun sessionDao(): SessionDao = sessionDao

    companion object {
        @Volatile
        private var instance: ImDataBase? = null

        /**
         * The volatile read skips the lock once an instance exists. The second check inside the
         * lock stops two threads from each building one. The application context is kept so that
         * no activity is held.
         */
        fun getInstance(context: Context): ImDataBase =
            instance ?: synchronized(this) {
                instance ?: ImDataBase(context.applicationContext).also { instance = it }
            }
    }
}
