/*
 * Lets the user report content by type: reportMore reuses one text-entry dialog, retitles it with
 * the type's name and on submit passes the type id and typed text to reportModel, while
 * isExcludedItem flags id 24 and defers to the parent for every other id.
 */
package com.dorriza.yicui.content.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.getStringRes
import com.dorriza.content.model.ReportType
import com.dorriza.ui.dialog.EditDialog
import com.dorriza.yicui.content.R

@Route(path = "/content/report-dialog")
class ReportDialog : Hilt_ReportDialog() {

    /**
     * Built on first use and then kept, so the hint, five lines and 300-character cap are set
     * once, while the title and submit guard are reset on each report.
     */
    val editDialog by lazy {
        val dialog = EditDialog::class.createFragment(null)
        dialog.setHint(requireContext().getStringRes(R.string.report_hint))
        dialog.setLines(5)
        dialog.setMaxLength(300)
        dialog
    }

    override fun reportMore(reportItem: ReportType) {
        editDialog.run {
            setTitle(reportItem.name)
            setSubmitGuard {
                this@ReportDialog.reportModel.report(reportItem.id, it)
                // The guard yields true whatever the report call does.
                true
            }
            showDialog(this@ReportDialog.childFragmentManager)
        }

    }


    override fun isExcludedItem(reportItem: ReportType): Boolean {
        if (reportItem.id == 24L) {
            return true
        }
        return super.isExcludedItem(reportItem)
    }


}
