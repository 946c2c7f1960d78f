/*
 * Records when values are used, in a private SharedPreferences file, and reports how many uses
 * fall inside a recent window. Each record call adds values to a named key set and appends the
 * current epoch-millisecond time to a shared "time_<value>" set, so one value recorded under two
 * categories is counted together.
 */
package cn.dorriza.shared

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class UseInfoCollector(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("use_info", Context.MODE_PRIVATE)

    fun recordUse(category: String, value: String) {
        // The key set is named "<category>_keys", which getUsageStatus can read back.
        saveKeysAndTimes("${category}_keys", listOf(value))
    }

    fun saveKeysAndTimes(key: String, keys: List<String>) {
        val existingKeys = preferences.getStringSet(key, emptySet()) ?: emptySet()
        preferences.edit {
            // Reads inside the edit block see the stored state, not pending edits.
            putStringSet(key, existingKeys + keys)
            keys.forEach { k ->
                val times = preferences.getStringSet("time_$k", emptySet()) ?: emptySet()
                putStringSet("time_$k", times + System.currentTimeMillis().toString())
            }
        }
    }

    fun recordUseKeys(vararg keys: String) {
        saveKeysAndTimes("use_keys", keys.toList())
    }

    fun getUsageStatus(key: String, duration: Duration): Array<Pair<String, String>> {
        val keys = preferences.getStringSet(key, emptySet()) ?: emptySet()

        return keys.map { k ->
            val usageCount = countRecentUses(k, duration = duration)
            val status = if (usageCount == 0) "未收集" else "已收集${usageCount}条"
            k to status
        }.toTypedArray()
    }

    fun getUseSummary(duration: Duration): Array<Pair<String, String>> {
        // This reads the same "use_keys" set that recordUseKeys fills.
        return getUsageStatus("use_keys", duration = duration)
    }

    fun countRecentUses(key: String, duration: Duration): Int {
        val times = preferences.getStringSet("time_$key", emptySet()) ?: emptySet()
        // A stamp counts only when its age is strictly below duration: with one hour, 59 minutes
        // counts, 60 does not.
        return times.count { timeString ->  (System.currentTimeMillis() - timeString.toLong()).milliseconds < duration }
    }
}
