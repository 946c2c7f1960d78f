/*
 * Shows one tag's details above a paged list of the users under it, lets users be deleted from a
 * manual tag, and saves edits to the tag. handleArguments puts recordId and tagId on the view
 * model, which then uses them for every fetch, page, delete and save. createTopView builds the
 * header and fills it with the tag once fetchTag succeeds. A delete updates the list and the
 * header count only after the server confirms it. A "save" event checks the name, calls saveTag
 * and then passes the renamed tag to the listener set through onTagChanged.
 */
package com.dorriza.yicui.live.ui.dialog.tag.editTag

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class EditTagFragment : Hilt_EditTagFragment<ExLiveTagInfo>() {
    private val viewModel: EditTagModel by viewModels()
    /**
     * Created on first access, by currentTag or by createTopView, with its enabled flag set to
     * false.
     */
    private val infoView: TagInfoView by lazy {
        TagInfoView(requireContext(), this, childFragmentManager).apply {
            this.enabled.set(false)
        }
    }
    /**
     * Only one listener is kept, so a second call to onTagChanged replaces the first.
     */
    private var tagChangeListener: ((Tag) -> Unit)? = null
    /**
     * Stays null until fetchTag succeeds in createTopView.
     */
    val currentTag: Tag?
        get() = infoView.tagInfo
    /**
     * Stays null until createTopView runs, so the delete callback skips the count label before
     * then.
     */
    var headBinding:ViewHeadEditBinding ? = null

    fun onTagChanged(body: (Tag) -> Unit) {
        tagChangeListener = body
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // A missing key falls back to 0, and that 0 is then sent as the id in every repo call.
        viewModel.recordId = extra.getLong("recordId",0)
        viewModel.tagId = extra.getLong("tagId",0)
    }
    override fun loadPage(page: Int, size: Int): Flow<PageResult<ExLiveTagInfo>> {
        // The size argument is ignored because the view model always asks for pages of 15.
        return viewModel.pageTagUsers(page)
    }

    override fun getItemLayoutId(position: Int, item: ExLiveTagInfo): Int {
        return R.layout.view_item_tag_user
    }

    override fun onBindData(binding: ViewDataBinding?, data: ExLiveTagInfo, i: Int) {
        super.onBindData(binding, data, i)
        (binding as? ViewItemTagUserBinding)?.deleteView?.setClickListener {
            // The manual check runs before the dialog opens, so users of a non-manual tag never
            // reach deleteUser.
            if(!infoView.isManual){
                showFragmentToast("当前标签不是手动标签，无法删除该标签下的用户")
                return@setClickListener
            }
            val dialog = ConfirmationDialog::class.createFragment(null)
            dialog.title = "删除标签的用户"
            dialog.remarkText = "是否删除该用户"
            // The dialog is dismissed only in the success callback. If the delete fails, the view
            // model shows the message as a toast and the dialog stays open.
            dialog.submitGuard = {
                viewModel.deleteUser(data.id) {
                    dialog.dismiss()
                    getAdapter().apply {
                        items.remove(data)
                        refresh()
                    }
                    // For example, a count of 5 becomes 4 and the label shows "4人". If tagInfo is
                    // null, nothing changes and the label shows "0人".
                    infoView.tagInfo?.count = (infoView.tagInfo?.count ?: 0) - 1
                    headBinding?.countText?.text = "${infoView.tagInfo?.count?:0}人"
                }
                false
            }
            dialog.showDialog(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded when the user comes back to this screen.
        refresh()
    }

    override fun createTopView(group: ViewGroup?): View? {
        val headView = DataBindingUtil.inflate<ViewHeadEditBinding>(layoutInflater, R.layout.view_head_edit, group, false)
        headBinding = headView
        // The header is returned before this fetch finishes, so infoView and the count fill in
        // later. If the fetch fails, both stay empty.
        lifecycleScope.launch {
            val tag = viewModel.fetchTag()
            if(tag.status == SUCCESS){
                infoView.tagInfo = tag.data
                headView.countText.text = tag.data?.count.toString()+"人"
            }
        }
        headView.infoLayout.addView(infoView)
        return headView.root
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        observeEvent {
            // Events whose "save" flag is missing or false are ignored.
            if(it.getBoolean("save")){
                lifecycleScope.launch {
                    val tagForm = infoView.getForm()
                    // A null form also fails this check, so saving goes on only with a non-null
                    // form that has a name.
                    if(tagForm?.name.isNullOrEmpty()){
                        showFragmentToast("标签名称不可为空")
                        return@launch
                    }
                    tagForm?.let {
                        val result = viewModel.saveTag(it)
                        if (result.status != SUCCESS) {
                            showFragmentToast(result.message)
                            return@launch
                        }
                    }
                    // Runs after saveTag succeeds. The listener receives the tag with its new name.
                    infoView.tagInfo?.apply {
                        name = tagForm?.name?: name
                        tagChangeListener?.invoke(this)
                    }
                }
            }
        }
    }

    // Intentionally empty: skips the base implementation.
    override fun createBottomView(parent: ViewGroup?): View? {
        return null
    }
}
