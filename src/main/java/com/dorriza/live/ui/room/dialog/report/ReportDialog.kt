/*
 * Shows report reasons in a dialog and reports the chosen one through ReportModel. The dialog's
 * arguments are handed to the model first, the list comes from the model's fetchItems, and a
 * clicked reason is reported either at once or after the user types a reason. When the server
 * accepts the report, a confirmation dialog is shown.
 */
package com.dorriza.live.ui.room.dialog.report

import com.dorriza.base.utils.showFragmentToast
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.model.api.Resource
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.live.R
import com.dorriza.ui.dialog.EditDialog
import com.dorriza.ui.model.BottomListItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDialog:Hilt_ReportDialog() {

    private val reportModel: ReportModel by viewModels()

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // The model keeps the room and user ids from these arguments, and report reads them, so
        // they must be set before any reason is reported.
        reportModel.readArguments(extra)
    }

    override suspend fun loadItems(): Resource<List<BottomListItem>> {
        return reportModel.fetchItems()
    }

    override fun onItemClick(item: BottomListItem) {
        super.onItemClick(item)
        // Item 8 is "other": ask for a free-text reason before reporting
        if(item.id == 8L) {
            val anyDialog = EditDialog::class.createFragment(null)
            anyDialog.setTitle(getString(R.string.live_report_other_title));
            anyDialog.setHint(getString( R.string.live_report_other_hint));
            anyDialog.setMaxLength(225);
            anyDialog.setMaxLines(5);
            anyDialog.setSubmitText(getString( R.string.live_report));
            // An empty entry returns false and shows the hint as a toast; any other text is
            // reported as the content and the guard returns true.
            anyDialog.setSubmitGuard {
                if (it.isEmpty()) {
                    showFragmentToast(getString(R.string.live_report_other_hint));
                    return@setSubmitGuard false
                }
                submitReport(item, it);
                return@setSubmitGuard true
            }
            anyDialog.showDialog(childFragmentManager);
        } else {
            submitReport(item);
        }
    }

    /**
     * The callback runs only when the report call succeeds; on failure the model shows the server
     * message as a toast.
     */
    fun submitReport(item: BottomListItem, content: String? = null)  = reportModel.report(item, content) {
        val confirm= ConfirmationDialog::class.createFragment(null)
        confirm.title = getString(R.string.live_tips_title)
        confirm.remarkText = getString(R.string.live_report_remark)
        confirm.cancelText = ""
        confirm.submitGuard = {
            dismiss()
            true
        }
        confirm.showDialog(childFragmentManager)
    }
}
