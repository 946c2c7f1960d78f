/*
 * Holds the report target, fetches its reasons from ReportRepo, and submits a report built from
 * the target and the chosen reason.
 */
package com.dorriza.content.ui.dialog.report

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ReportRepo
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.enumType.ReportContent
import com.dorriza.content.model.enumType.ReportTarget
import com.dorriza.content.model.from.ReportFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 举报：目标的举报理由，及提交举报
 */
@HiltViewModel
class ReportModel @Inject constructor(app: Application, private val repo: ReportRepo) : UIViewModel(app) {

    /** 被举报的内容、评论或用户 */
    var target: ReportTarget = ReportContent

    /**
     * Each trigger sends one ReportFrom, and its result appears in reportResult.
     */
    private val reportTrans = SimpleTrans.create { from: ReportFrom -> repo.report(from) }

    val reportResult: LiveData<Resource<Any?>>
        get() = reportTrans.asLiveData()

    /**
     * Reads target at call time, so target must be set before this is called.
     */
    fun getReportTypes(): LiveData<List<ReportType>> = repo.getList(target)

    /** 以理由 [reportTypeId] 举报目标，[content] 为补充说明 */
    fun report(reportTypeId: Long, content: String?) {
        // The target's name becomes targetType and its targetId becomes targetId. For example,
        // reason 3 on a target with id 9 sends (name, 9, 3, content).
        reportTrans.trigger(ReportFrom(target.name, target.targetId, reportTypeId, content))
    }
}
