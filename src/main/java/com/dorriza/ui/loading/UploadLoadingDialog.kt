/*
 * Runs a centered upload-progress dialog whose bar, count text and icon follow a LoadingModel
 * obtained through viewModels(). The layout is set at construction. onCreateContentView applies
 * the shared LoadingConfig icon, calls initViews, then builds the exit confirmation dialog.
 * initViews styles the root and icon and observes the model's message and progress. Each progress
 * value moves the bar, slides the icon by the same fraction and rewrites the exit dialog's remark.
 */
package com.dorriza.ui.loading

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.colored
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.createExitDialog
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.ui.R
import com.dorriza.ui.delegate.FindViewDelegate
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.model.LoadingConfig

open class UploadLoadingDialog : BaseDialogFragment() {


    /**
     * The layout is chosen at construction, before onCreateContentView runs and the find-view
     * delegates are read.
     */
    init {
        setContentLayout(R.layout.ui_dialog_upload_loading)
    }

    private val progressBar: FindViewDelegate<View> = findViewDelegate(R.id.ui_progress)
    private val progressIcon: FindViewDelegate<View> = findViewDelegate(R.id.ui_progress_icon)
    private val progressRoot: FindViewDelegate<View> = findViewDelegate(R.id.ui_progress_root)
    private val uploadNumber: FindViewDelegate<View> = findViewDelegate(R.id.ui_upload_number)
    val viewModel: LoadingModel by viewModels()

    /**
     * Set to null while the exit dialog is built, and to false when its submit guard runs.
     */
    private val exitEnabled = MutableLiveData<Boolean>()

    /**
     * Assigned only at the end of onCreateContentView, but the progress observer writes its
     * remarkText, so it must exist before the first progress value arrives.
     */
    private lateinit var exitDialog: ConfirmationDialog

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        setGravity(Gravity.CENTER)
        // The resource icon is applied first and a non-empty URL after it, so with both set the
        // URL load comes last; with neither, the icon keeps its layout visibility.
        LoadingConfig.loadingIcon?.let {
            progressIconView?.visibility = View.VISIBLE
            progressIconView?.setImageResource(it)
        }
        LoadingConfig.loadingIconUrl?.let {
            if (it.isNotEmpty()){
                progressIconView?.run {
                    visibility = View.VISIBLE
                    loadImage(this, it)
                }
            }
        }
        initViews()
        exitDialog = createExitDialog {
            exitEnabled.value = null
            remarkText = (this@UploadLoadingDialog.getString(R.string.progress_warning_remark, 0))
            val title = parent.context.getStringRes(R.string.back_warning)
            this.title = (title.colored(parent.context.getColorRes(R.color.error)))
            // Submitting marks exit as false, dismisses this loading dialog and returns true.
            submitGuard = {
                exitEnabled.value = false
                this@UploadLoadingDialog.dismiss()
                true
            }
        }
    }

    /**
     * 上传数量 view
     */
    val uploadNumberView: TextView?
        get() = uploadNumber.value as TextView?

    /**
     * 进度条
     */
    val progressBarView: ProgressBar?
        get() {
            // A nullable cast, so a null delegate value gives null rather than throwing.
            return progressBar.value as ProgressBar?
        }
    val progressIconView: ImageView?
        get() {
            return progressIcon.value as ImageView?
        }


    /**
     * 根View
     */
    val progressRootView: ConstraintLayout?
        get() {
            return progressRoot.value as ConstraintLayout?
        }


    fun initViews() {
        setCanceledOnTouchOutside(false)
        // Width is forced to match the parent, and the params are reassigned so the root lays out
        // again.
        progressRootView?.setBackgroundResource(R.drawable.match_loading_bg)
        progressRootView?.apply {
            (this.layoutParams as ViewGroup.MarginLayoutParams).run {
                width = BaseDialogFragment.matchParent
                layoutParams = this
            }
        }

        progressIconView?.run {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.apply {
                topToBottom = 0
                bottomToBottom = R.id.ui_progress
            }
            layoutParams = lp
        }
        viewModel.message.observeField(this) {
            uploadNumberView?.text = it
        }
        // A null progress is treated as 0 for the bar, the remark text and the icon position.
        viewModel.progress.observeField(this) {
            setProgress(it ?: 0)
            exitDialog.remarkText = (getString(R.string.progress_warning_remark, it ?: 0))
            progressIconView?.run {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.apply {
                    // Maps a 0–100 progress to a 0–1 bias, e.g. 50 gives 0.5, centering the icon
                    // between its horizontal constraints.
                    horizontalBias = (it ?: 0).toFloat() / 100
                }
                layoutParams = lp
            }
        }
    }

    /**
     * Open so subclasses can draw progress another way; the observer passes values with null
     * already replaced by 0.
     */
    open fun setProgress(progress: Int) {
        progressBarView?.progress = progress
    }



}
