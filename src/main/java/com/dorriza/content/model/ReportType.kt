/*
 * A report reason; CtReportDialog submits its id when the reason is tapped.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/**
 * 举报理由。
 */
class ReportType : BaseModel() {
    var id: Long = 0L
    var name: String? = null
}
