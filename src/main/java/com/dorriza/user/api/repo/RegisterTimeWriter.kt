/*
 * Preferences editor action that stores a registration timestamp for a user and fires a tracking
 * event when the registration is recent.
 */
package com.dorriza.user.api.repo

import android.content.SharedPreferences
import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.Result
import com.dorriza.base.power.buriedPoint.BuriedPoint

internal class RegisterTimeWriter(
    private val elapsedMillis: Long,
    private val repo: AuthorRepo,
    private val result: Result<BaseUser>,
    private val userId: Long?
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run {
            //注册记录时间太久远，小于0或大于1分钟
            if (elapsedMillis > 60 * 1000L || elapsedMillis < 0) {
                putLong("register_$userId", 0)
            } else {
                // For example, 30000 ms takes this branch, and the event fires only while the
                // stored value is 0 or missing.
                if (repo.spf.getLong("register_${result.data?.id}", 0) == 0L) {
                    BuriedPoint.track(
                        context = repo.getContext(),
                        name = "__register",
                        params = mapOf("userid" to (userId ?: 0L))
                    )
                }
                // Stores the server's createTime in epoch milliseconds, or 0 if the data or
                // createTime is null.
                putLong("register_$userId", result.data?.createTime?.time ?: 0)
            }
        }
    }
}
