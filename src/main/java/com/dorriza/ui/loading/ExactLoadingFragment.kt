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
import com.dorriza.base.ktx.contextColor
import com.dorriza.base.ktx.contextString
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setLayoutRes
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.createExitDialog
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.ui.R
import com.dorriza.ui.ktx.findView
import com.dorriza.ui.model.LoadingConfig

/**
 * Determinate progress dialog. dismissLiveData reports true when progress reaches exactly 100, and
 * false when the user confirms leaving from the exit dialog.
 */
open class ExactLoadingFragment : BaseDialogFragment() {
    val viewModel: LoadingModel by viewModels()
    private lateinit var exitDialog: ConfirmationDialog

    private val dismissResult = MutableLiveData<Boolean>()
    val dismissLiveData: LiveData<Boolean>
        get() = dismissResult

    private var progressLive = MediatorLiveData<Int>()

    init {
        setLayoutRes(R.layout.ui_dialog_match_loading)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        setGravity(Gravity.CENTER)
        LoadingConfig.loadingIcon?.let {
            progressIcon?.isVisible = true
            progressIcon?.setImageResource(it)
        }
        val loadingIconUrl = LoadingConfig.loadingIconUrl
        if (!loadingIconUrl.isNullOrEmpty()) {
            progressIcon?.let {
                it.isVisible = true
                it.loadImage(loadingIconUrl)
            }
        }
        // Progress fed in through bindProgress goes to the view model only while this fragment's
        // lifecycle is active.
        progressLive.observe(this) { viewModel.progress.d(it) }
        initExact()
        exitDialog = createExitDialog {
            dismissResult.n(null)
            // The remark starts at 0; the progress observer in initExact rewrites it with each new
            // value.
            setRemarkText(this@ExactLoadingFragment.getString(R.string.progress_warning_remark, 0))
            setTitle(parent.context.contextString(R.string.back_warning).colored(parent.context.contextColor(R.color.error)))
            // Confirming reports false before closing, so observers can tell a user exit from
            // completion.
            setSubmitGuard {
                dismissResult.n(false)
                this@ExactLoadingFragment.dismiss()
                return@setSubmitGuard true
            }
        }
    }

    open fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    val progressBar: ProgressBar? by findView(R.id.ui_progress)
    val progressIcon: ImageView? by findView(R.id.ui_progress_icon)
    val progressRoot: ConstraintLayout? by findView(R.id.ui_progress_root)

    fun bindProgress(progress: LiveData<Int>) {
        progressLive.addSource(progress) { progressLive.n(it) }
    }

    fun initExact() {
        isCanceledOnTouchOutside = false
        progressRoot?.setBackgroundResource(R.drawable.match_loading_bg)
        progressRoot?.updateLayoutParams<MarginLayoutParams> {
            width = getMatchParent()
        }
        progressIcon?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            i = 0
            k = R.id.ui_progress
        }

        // The remark reads progressBar's value after setProgress runs, so a setProgress override
        // changes what it shows. With no bar it shows 0.
        viewModel.progress.observeField(this) {
            setProgress(it ?: 0)
            exitDialog.setRemarkText(
                getString(
                    R.string.progress_warning_remark,
                    progressBar?.progress ?: 0
                )
            )
            progressIcon?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The progress as a fraction of 100, with null counted as 0: a progress of 40
                // gives 0.4.
                E = (it ?: 0).toFloat() / 100
            }

            // Only exactly 100 closes the dialog, and it reports true first; values above 100
            // leave it open.
            if (it == 100) {
                dismissResult.n(true)
                dismiss()
            }
        }
    }
}
