/*
 * Reads and writes rows of the chat table of an ImDataBase and turns them into ChatMessage values.
 * Each write calls the database's notifyChanged after it. observeBySession maps every value of the
 * database's change counter to a fresh query of one session, so its collectors get a new list
 * after any write through either DAO, even one to the session table.
 */
package com.dorriza.im.db

import android.content.ContentValues
import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChatDao internal constructor(private val db: ImDataBase) {

    /**
     * self is stored as 1 or 0 because the column is INTEGER. The result is the row id from
     * SQLiteDatabase.insert, which is -1 when the insert fails; notifyChanged runs in both cases.
     */
    fun insert(message: ChatMessage): Long {
        val values = ContentValues().apply {
            put("sessionId", message.sessionId)
            put("msgId", message.msgId)
            put("fromId", message.fromId)
            put("toId", message.toId)
            put("type", message.type)
            put("content", message.content)
            put("time", message.time)
            put("seq", message.seq)
            put("self", if (message.self) 1 else 0)
        }
        val id = db.writableDatabase.insert("chat", null, values)
        db.notifyChanged()
        return id
    }

    /**
     * The session's messages, oldest first.
     */
    fun listBySession(sessionId: String): List<ChatMessage> =
        db.readableDatabase.rawQuery(
            "SELECT * FROM chat WHERE sessionId = ? ORDER BY time, id", arrayOf(sessionId)
        ).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.toChatMessage() else null }.toList() }

    /**
     * The counter is a StateFlow, so a new collector gets its current value and the list is
     * queried at once. Writes close together may be conflated into one query. The query runs on
     * the IO dispatcher.
     */
    fun observeBySession(sessionId: String): Flow<List<ChatMessage>> =
        db.changed.map { listBySession(sessionId) }.flowOn(Dispatchers.IO)

    fun deleteBySession(sessionId: String): Int {
        // Returns the number of rows removed, 0 for an unknown session; observers are notified
        // even then.
        val count = db.writableDatabase.delete("chat", "sessionId = ?", arrayOf(sessionId))
        db.notifyChanged()
        return count
    }

    /**
     * Each column is looked up by name and throws if absent; self is true only for the stored
     * value 1.
     */
    private fun Cursor.toChatMessage() = ChatMessage(
        id = getLong(getColumnIndexOrThrow("id")),
        sessionId = getString(getColumnIndexOrThrow("sessionId")),
        msgId = getString(getColumnIndexOrThrow("msgId")),
        fromId = getLong(getColumnIndexOrThrow("fromId")),
        toId = getLong(getColumnIndexOrThrow("toId")),
        type = getString(getColumnIndexOrThrow("type")),
        content = getString(getColumnIndexOrThrow("content")),
        time = getLong(getColumnIndexOrThrow("time")),
        seq = getLong(getColumnIndexOrThrow("seq")),
        self = getInt(getColumnIndexOrThrow("self")) == 1
    )
}
