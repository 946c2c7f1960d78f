/*
 * Lists the report reasons for a target and submits one when a reason is tapped. initArguments
 * sets the target on ReportModel. onCreateContentView adds a RecyclerView, fills it with the
 * model's reasons minus any excluded ones, and shows a toast and closes once a report succeeds.
 * Subclasses can override reportMore and isExcludedItem.
 */
package com.dorriza.content.ui.dialog.report

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.content.R
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.enumType.ReportTarget

/**
 * 举报理由列表：点一个理由即举报，成功后关闭
 */
open class CtReportDialog : BaseDialogFragment() {

    /**
     * Not private, so subclasses can reach the model from reportMore.
     */
    val reportModel: ReportModel by viewModels()

    /**
     * Every row uses the same layout.
     */
    private val adapter = object : RecycleAdapter<ReportType>() {
        override fun getViewType(i: Int, item: ReportType?) = R.layout.content_view_item_report
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // A target comes whole ("reportTarget") or as its type and id (a chat reports its user)
        reportModel.target = bundle.getParcelable<ReportTarget>("reportTarget")
            ?: ReportTarget.getTarget(bundle.getString("reportType").orEmpty(), bundle.getLong("reportTargetId"))
    }

    override fun onCreateContentView(contentLayout: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(contentLayout, savedInstanceState)
        val list = RecyclerView(contentLayout.context)
        list.layoutManager = LinearLayoutManager(contentLayout.context)
        list.adapter = adapter
        contentLayout.addView(list)
        // The tapped position maps back to the reason in adapter.items.
        adapter.setOnItemClickListener { _, _, position ->
            reportMore(adapter.getItemAt(position))
        }
        // getReportTypes reads the target set in initArguments. Each emission replaces the whole
        // list.
        reportModel.getReportTypes().observe(this) { types ->
            adapter.items.clear()
            // For example, five reasons with one excluded by a subclass show four rows.
            adapter.items.addAll(types.filterNot { isExcludedItem(it) })
            adapter.refresh()
        }
        reportModel.reportResult.observeResource(this) {
            // Only success is handled; a failed report leaves the dialog open.
            it.onSuccess {
                showFragmentToast(getString(R.string.content_report_done))
                dismiss()
            }
        }
    }

    /** 选中理由后：默认直接举报，子类可先补充说明 */
    open fun reportMore(reportItem: ReportType) {
        // No supplementary text is sent by default.
        reportModel.report(reportItem.id, null)
    }

    /** 不在列表中显示的理由 */
    open fun isExcludedItem(reportItem: ReportType): Boolean = false
}
