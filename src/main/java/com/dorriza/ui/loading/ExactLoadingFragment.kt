/*
 * Shows a dialog with a determinate progress bar that closes itself when progress reaches 100.
 * Progress moves from any LiveData passed to bindProgress, through the private mediator, into the
 * view model's progress field. The observer set up in initExact then moves the bar and the icon
 * and rewrites the exit dialog's remark. dismissLiveData tells how the dialog ended: true at 100,
 * false when the user confirms leaving through the exit dialog.
 */
package com.dorriza.ui.loading

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ktx.colored
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.createExitDialog
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.ui.R
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.model.LoadingConfig

open class ExactLoadingFragment : BaseDialogFragment() {
    val viewModel: LoadingModel by viewModels()
    private lateinit var exitDialog: ConfirmationDialog

    private val dismissResult = MutableLiveData<Boolean>()
    val dismissLiveData: LiveData<Boolean>
        get() = dismissResult

    private var progressLive = MediatorLiveData<Int>()

    init {
        setContentLayout(R.layout.ui_dialog_match_loading)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        setGravity(Gravity.CENTER)
        // The resource icon is applied first and a non-empty URL second, so the URL load is the
        // later one when both are set.
        LoadingConfig.loadingIcon?.let {
            progressIcon?.isVisible = true
            progressIcon?.setImageResource(it)
        }
        val loadingIconUrl = LoadingConfig.loadingIconUrl
        if (!loadingIconUrl.isNullOrEmpty()) {
            progressIcon?.let {
                it.isVisible = true
                loadImage(it, loadingIconUrl)
            }
        }
        // Copies each bound progress value into the view model, which fires the observer
        // registered in initExact.
        progressLive.observe(this) { viewModel.progress.set(it) }
        initExact()
        // Confirming marks the result false and closes this dialog; the remark is first formatted
        // with 0 and is rewritten on each progress update.
        exitDialog = createExitDialog {
            dismissResult.value = null
            remarkText = (this@ExactLoadingFragment.getString(R.string.progress_warning_remark, 0))
            title = (parent.context.getStringRes(R.string.back_warning).colored(parent.context.getColorRes(R.color.error)))
            submitGuard = {
                dismissResult.value = false
                this@ExactLoadingFragment.dismiss()
                true
            }
        }
    }

    open fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    val progressBar: ProgressBar? by findViewDelegate(R.id.ui_progress)
    val progressIcon: ImageView? by findViewDelegate(R.id.ui_progress_icon)
    val progressRoot: ConstraintLayout? by findViewDelegate(R.id.ui_progress_root)

    /**
     * Each call passes a new observer, so adding a LiveData that is already a source makes
     * MediatorLiveData throw.
     */
    fun bindProgress(progress: LiveData<Int>) {
        progressLive.addSource(progress) { progressLive.value = it }
    }

    fun initExact() {
        setCanceledOnTouchOutside(false)
        progressRoot?.setBackgroundResource(R.drawable.match_loading_bg)
        progressRoot?.updateLayoutParams<MarginLayoutParams> {
            width = matchParent
        }
        progressIcon?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = 0
            bottomToBottom = R.id.ui_progress
        }

        // For example, 45 sets the bar to 45 and the icon's horizontal bias to 0.45, sliding it
        // along the bar, and null counts as 0. The remark reads the bar back, so it shows the
        // value after the bar clamps it to its range.
        viewModel.progress.observeField(this) {
            setProgress(it ?: 0)
            exitDialog.remarkText = (
                getString(
                    R.string.progress_warning_remark,
                    progressBar?.progress ?: 0
                )
            )
            progressIcon?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = (it ?: 0).toFloat() / 100
            }

            // Only exactly 100 reports true and closes the dialog; a value above 100 does not.
            if (it == 100) {
                dismissResult.value = true
                dismiss()
            }
        }
    }
}
