/*
 * Backs two SharedPreferences files, "uni" and "uniCustomParam", behind content URIs whose
 * authority is the manifest meta-data applicationId plus ".DataProvider". Inserts on the data path
 * store typed values in "uni", inserts on the log path go to JBUniMini.log, and inserts on the
 * customParam path store one string pair. Queries return MatrixCursors in which row n fills only
 * column n. The companion helpers build the same URIs and both write that layout and read it back.
 */
package com.dorriza.unimini.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.unimini.JBUniMini
import java.io.Serializable

class DataProvider : ContentProvider() {

    /**
     * Match codes are registered in onCreate as 1 for data, 2 for log and 5 for customParam.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    /**
     * Both preference handles stay null until onCreate has run with a non-null context.
     */
    private var prefs: SharedPreferences? = null
    private var customPrefs: SharedPreferences? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return when (uriMatcher.match(uri)) {
            1 -> {
                // Each key is written separately through putValue, so each key gets its own apply.
                values?.let {
                    it.keySet()?.forEach { p ->
                        putValue(it, p)
                    }
                }
                // The insert answers with the same uri it received, not a per-row uri.
                uri
            }
            2 -> {
                // A missing "log" value is logged as an empty string.
                JBUniMini.log(values?.getAsString("log") ?: "")
                null
            }
            5 -> {
                values?.let {
                    val key = it.getAsString("key")
                    val value = it.getAsString("value")
                    // getAsString turns non-string values into strings, so the custom file holds
                    // only strings.
                    getCustomPrefs()?.edit()?.putString(key, value)?.apply()
                }
                null
            }
            else -> {
                null
            }
        }
    }

    override fun onCreate(): Boolean {
        prefs = context?.getSharedPreferences("uni", Context.MODE_PRIVATE)
        customPrefs = context?.getSharedPreferences("uniCustomParam", Context.MODE_PRIVATE)
        // This authority must match the one the companion URI builders derive from the same
        // meta-data.
        val authority = "${context?.androidManifestMetaData()?.getString("applicationId")}.DataProvider"
        uriMatcher.addURI(authority, "data", 1)
        uriMatcher.addURI(authority, "log", 2)
        uriMatcher.addURI(authority, "customParam", 5)
        return false
    }

    /**
     * Only Int, String, Boolean, Long and Float values are stored. Other types that putObject can
     * produce, such as Double or ByteArray, and null values match no branch and are skipped, so
     * saveData(ctx, "x", 1.5) writes nothing.
     */
    private fun putValue(values: ContentValues, key: String) {
        val value = values.get(key)
        when (value) {
            is Int -> {
                prefs?.edit()?.putInt(key, value)?.apply()
            }
            is String -> {
                prefs?.edit()?.putString(key, value)?.apply()
            }
            is Boolean -> {
                prefs?.edit()?.putBoolean(key, value)?.apply()
            }
            is Long -> {
                prefs?.edit()?.putLong(key, value)?.apply()
            }
            is Float -> {
                prefs?.edit()?.putFloat(key, value)?.apply()
            }
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            1 -> {
                // For the projection ["a", "b"], the result is two columns and two rows, with row
                // 0 holding a and row 1 holding b. A missing key gives "", and a null projection
                // gives an empty cursor.
                buildCursor(*(projection ?: emptyArray<String>())) { row, value ->
                    row.add(value, getPrefs()?.all?.let { it[value]?.toString() ?: "" })
                }
            }
            4 -> {
                null
            }
            5 -> {
                projection?.let { p ->
                    buildCursor(*p) { row, value ->
                        row.add(value, getCustomPrefs()?.getString(value, ""))
                    }
                } ?: run {
                    // Without a projection, every stored key becomes a column, and each row fills
                    // only the column for its own key.
                    customPrefs?.all?.let { map ->
                        MatrixCursor(map.keys.toTypedArray()).apply {
                            map.keys.forEach {
                                newRow().add(it, getCustomPrefs()?.getString(it, ""))
                            }
                        }
                    }
                }
            }
            else -> null
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        TODO("Not yet implemented")
    }

    fun getPrefs(): SharedPreferences? {
        return prefs
    }

    fun getCustomPrefs(): SharedPreferences? {
        return customPrefs
    }

    /**
     * Calls the callback once per projection name with a fresh row, which produces the
     * one-value-per-row layout that the readers rely on.
     */
    fun buildCursor(
        vararg projection: String,
        callback: (row: MatrixCursor.RowBuilder, value: String) -> Unit
    ): Cursor {
        return MatrixCursor(projection).apply {
            projection.forEach {
                callback.invoke(newRow(), it)
            }
        }
    }

    companion object {

        fun getCustomParamUri(context: Context): Uri {
            return Uri.parse(
                "content://${
                    context.androidManifestMetaData().getString("applicationId")
                }.DataProvider/customParam"
            )
        }

        /**
         * Yields an empty map when the resolver returns null. Because moveToNext runs once per
         * column in column order, row n pairs with column n.
         */
        fun readCustomParams(context: Context): Map<String, String> {
            return context.contentResolver.query(getCustomParamUri(context), null, null, null, null)
                ?.use { c -> c.run {
                    val param = HashMap<String, String>()
                    // Row n of the cursor carries the value of column n
                    columnNames.forEach {
                        val index = getColumnIndex(it)
                        if (moveToNext()) {
                            param[it] = getString(index)
                        }
                    }
                    param
                } } ?: HashMap()
        }

        /**
         * The single-key projection gives a 1×1 cursor, so this returns "" for a missing key and
         * null when the query itself returns null.
         */
        fun getCustomParam(context: Context, key: String): String? {
            return context.contentResolver.query(getCustomParamUri(context), arrayOf(key), null, null, null)
                ?.use { c -> c.run {
                    moveToNext()
                    getString(0)
                } }
        }

        fun getDataUri(context: Context): Uri {
            return Uri.parse(
                "content://${
                    context.androidManifestMetaData().getString("applicationId")
                }.DataProvider/data"
            )
        }

        /**
         * Goes through insert match code 2, which passes msg to JBUniMini.log.
         */
        fun writeLog(context: Context, msg: String) {
            context.contentResolver.insert(getLogUri(context), ContentValues().apply {
                put("log", msg)
            })
        }

        fun getLogUri(context: Context): Uri {
            return Uri.parse(
                "content://${
                    context.androidManifestMetaData().getString("applicationId")
                }.DataProvider/log"
            )
        }

        /**
         * The value is converted by putObject and then stored by the provider's putValue under
         * match code 1.
         */
        fun saveData(context: Context, name: String, value: Any?) {
            context.contentResolver.insert(getDataUri(context), ContentValues().apply {
                putObject(this, name, value)
            })
        }

        /**
         * The order of the branches matters. String and the boxed numbers are also Serializable,
         * so they must be matched before the Serializable branch or they would be turned into
         * JSON.
         */
        private fun putObject(values: ContentValues, key: String, value: Any?) {
            when (value) {
                is String -> {
                    values.put(key, value)
                }
                is Int -> {
                    values.put(key, value)
                }
                is Long -> {
                    values.put(key, value)
                }
                is Float -> {
                    values.put(key, value)
                }
                is Boolean -> {
                    values.put(key, value)
                }
                is Short -> {
                    values.put(key, value)
                }
                is Double -> {
                    values.put(key, value)
                }
                is Byte -> {
                    values.put(key, value)
                }
                is ByteArray -> {
                    values.put(key, value)
                }
                is Serializable -> {
                    // Gson's JSON text is what gets stored, so readers get a string rather than
                    // the object.
                    values.put(key, Gson().toJson(value))
                }
                is Parcelable -> {
                    values.put(key, Gson().toJson(value))
                }
                else -> {
                    // A null value is stored as a null entry, which putValue then skips.
                    values.putNull(key)
                }
            }
        }

    }
}
