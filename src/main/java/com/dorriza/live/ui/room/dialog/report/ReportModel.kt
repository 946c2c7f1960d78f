/*
 * Holds the target of a report and sends it: readArguments stores the ids, report picks a user or
 * room form and posts it, and fetchItems loads the reasons from the repository.
 */
package com.dorriza.live.ui.room.dialog.report

import android.app.Application
import android.os.Bundle
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRepo
import com.dorriza.live.model.form.LiveReportForm
import com.dorriza.ui.model.BottomListItem

class ReportModel(app: Application, private val repo: LiveRepo): UIViewModel(app) {

    /**
     * Both ids stay 0 when an argument is missing, and report treats 0 as unset.
     */
    private var roomId = 0L

    private var userId = 0L

    fun readArguments(extra: Bundle) {
        roomId = extra.getLong("roomId", 0L)
        userId = extra.getLong("userId", 0L)
    }

    fun report(item: BottomListItem, content: String?, body: () -> Unit) {
        // A set user id means a user is reported, otherwise the live room
        val form = if(userId != 0L) {
             LiveReportForm(item.id, userId, "user", content);
        } else {
             LiveReportForm(item.id, roomId, "live", content);
        }
        launchApi {
            with(repo.report(form)){
                if (status == SUCCESS) {
                    body();
                } else {
                    dispatchToast(message)
                }
            }
        }
    }

    suspend fun fetchItems(): Resource<List<BottomListItem>> = repo.getReportDatas()
}
