package com.dorriza.yicui.live.ui.dialog.tag.editTag

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ktx.createDialog
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.onSingleClick
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.ViewHeadEditBinding
import com.dorriza.yicui.live.databinding.ViewItemTagUserBinding
import com.dorriza.yicui.live.model.ExLiveTagInfo
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.ui.dialog.tag.TagInfoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class EditTagFragment : Hilt_EditTagFragment() {
    private val viewModel: EditTagModel by viewModels()
    /**
     * Built lazily because requireContext() only works once the fragment is attached.
     */
    private val infoView: TagInfoView by lazy {
        TagInfoView(requireContext(), this, childFragmentManager).apply {
            this.enabled.d(false)
        }
    }
    private var tagChangeListener: ((Tag) -> Unit)? = null
    val currentTag: Tag?
        get() = infoView.tagInfo
    var headBinding:ViewHeadEditBinding ? = null

    fun onTagChanged(body: (Tag) -> Unit) {
        tagChangeListener = body
    }

    override fun getAnalyticsParams(extra: Bundle) {
        super.getAnalyticsParams(extra)
        // Both ids default to 0 when missing from the extras. The model uses them for every fetch,
        // page and save request.
        viewModel.recordId = extra.getLong("recordId",0)
        viewModel.tagId = extra.getLong("tagId",0)
    }
    override fun loadPage(page: Int, size: Int): Flow<PageResult<ExLiveTagInfo>> {
        return viewModel.pageTagUsers(page)
    }

    override fun getItemLayoutId(position: Int, item: ExLiveTagInfo?): Int {
        return R.layout.view_item_tag_user
    }

    override fun onBindData(binding: ViewDataBinding?, data: ExLiveTagInfo, i: Int) {
        super.onBindData(binding, data, i)
        (binding as? ViewItemTagUserBinding)?.deleteView?.onSingleClick {
            // Users can be removed only from manual tags. The check runs before any dialog is
            // shown.
            if(!infoView.isManual()){
                toast("当前标签不是手动标签，无法删除该标签下的用户")
                return@onSingleClick
            }
            val dialog = createDialog<ConfirmationDialog>()
            dialog.setTitle("删除标签的用户")
            dialog.setRemarkText("是否删除该用户")
            dialog.setSubmitGuard {
                viewModel.deleteUser(data.id) {
                    dialog.dismiss()
                    (adapter as RecycleAdapter<ExLiveTagInfo>).apply {
                        items.remove(data)
                        refresh()
                    }
                    infoView.tagInfo?.count = (infoView.tagInfo?.count ?: 0) - 1
                    headBinding?.countText?.text = "${infoView.tagInfo?.count?:0}人"
                }
                // The guard returns false. The dialog is closed only from the delete success
                // callback, so it stays open when the delete fails.
                false
            }
            dialog.showDialog(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user list every time the fragment comes back into view.
        refresh()
    }

    override fun onCreateHeaderView(group: ViewGroup?): View? {
        val headView = DataBindingUtil.inflate<ViewHeadEditBinding>(layoutInflater, R.layout.view_head_edit, group, false)
        headBinding = headView
        lifecycleScope.c {
            val tag = viewModel.fetchTag()
            // The header count and tag info are filled in only when the fetch succeeds.
            if(tag.status == SUCCESS){
                infoView.tagInfo = tag.data
                headView.countText.text = tag.data?.count.toString()+"人"
            }
        }
        headView.tagContainer.addView(infoView)
        return headView.root
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        observeEvent {
            if(it.getBoolean("save")){
                lifecycleScope.c {
                    val tagForm = infoView.form
                    // An empty or missing name stops the save before any request is sent.
                    if(tagForm?.name.isNullOrEmpty()){
                        toast("标签名称不可为空")
                        return@c
                    }
                    tagForm?.let { viewModel.saveTag(it) }
                    // Runs after saveTag returns. The listener receives the tag with its new name.
                    infoView.tagInfo?.apply {
                        name = tagForm?.name?: name
                        tagChangeListener?.invoke(this)
                    }
                }
            }
        }
    }

    // Intentionally empty: skips the base implementation.
    override fun onCreateBottomView(parent: ViewGroup) {
    }
}
