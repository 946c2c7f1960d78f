/*
 * Keeps one row per session in the session table, keyed by sessionId, and reads rows back as
 * Session values. Lists and counts pick one user's sessions by a sessionId prefix matched with
 * GLOB. Each write calls notifyChanged on the database, and that re-runs observeAll's query.
 */
package com.dorriza.im.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorriza.im.model.Session

class SessionDao internal constructor(private val db: ImDataBase) {

    fun upsert(session: Session) {
        val values = ContentValues().apply {
            put("sessionId", session.sessionId)
            put("remoteId", session.remoteId)
            put("targetId", session.targetId)
            put("targetType", session.targetType)
            put("name", session.name)
            put("avatar", session.avatar)
            put("latestMessage", session.latestMessage)
            put("latestType", session.latestType)
            put("latestTime", session.latestTime)
            put("unreadCount", session.unreadCount)
        }
        // CONFLICT_REPLACE removes any row with the same sessionId and inserts this one. Every
        // column then comes from the given session, and nothing is merged from the stored row.
        db.writableDatabase.insertWithOnConflict("session", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        db.notifyChanged()
    }

    fun get(sessionId: String): Session? =
        db.readableDatabase.rawQuery("SELECT * FROM session WHERE sessionId = ?", arrayOf(sessionId))
            .use { if (it.moveToFirst()) it.toSession() else null }

    /**
     * The sessions whose ids start with [prefix] (one user's), the latest message first.
     */
    fun listAll(prefix: String): List<Session> =
        db.readableDatabase.rawQuery("SELECT * FROM session WHERE sessionId GLOB ? ORDER BY latestTime DESC", arrayOf("$prefix*"))
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.toSession() else null }.toList() }

    /**
     * Each change-counter value re-runs listAll on the IO dispatcher, starting with the current
     * one.
     */
    fun observeAll(prefix: String): Flow<List<Session>> = db.changed.map { listAll(prefix) }.flowOn(Dispatchers.IO)

    /**
     * A star is appended to the prefix, so GLOB matches ids that start with it, case-sensitively.
     * A prefix containing *, ? or [ is also read as pattern syntax.
     */
    fun count(prefix: String): Int =
        db.readableDatabase.rawQuery("SELECT COUNT(*) FROM session WHERE sessionId GLOB ?", arrayOf("$prefix*"))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * Sums over every session, not one prefix. An aggregate without GROUP BY returns one row, and
     * with no sessions SUM gives NULL there.
     */
    fun unreadTotal(): Int =
        db.readableDatabase.rawQuery("SELECT SUM(unreadCount) FROM session", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * sessionId is the primary key, so the count is 0 or 1; observers are notified either way.
     */
    fun delete(sessionId: String): Int {
        val count = db.writableDatabase.delete("session", "sessionId = ?", arrayOf(sessionId))
        db.notifyChanged()
        return count
    }

    /**
     * name, avatar, latestMessage and latestType may be NULL in the table, and getString reads
     * them as null.
     */
    private fun Cursor.toSession() = Session(
        sessionId = getString(getColumnIndexOrThrow("sessionId")),
        remoteId = getLong(getColumnIndexOrThrow("remoteId")),
        targetId = getLong(getColumnIndexOrThrow("targetId")),
        targetType = getString(getColumnIndexOrThrow("targetType")),
        name = getString(getColumnIndexOrThrow("name")),
        avatar = getString(getColumnIndexOrThrow("avatar")),
        latestMessage = getString(getColumnIndexOrThrow("latestMessage")),
        latestType = getString(getColumnIndexOrThrow("latestType")),
        latestTime = getLong(getColumnIndexOrThrow("latestTime")),
        unreadCount = getInt(getColumnIndexOrThrow("unreadCount"))
    )
}
