/*
 * Shows an indeterminate loading dialog, no wider than the screen less 20 dp, that closes when its
 * content is tapped. onCreateContentView picks the indicator from LoadingConfig. A resource icon
 * is shown animated in place of the spinner. A URL, checked afterwards so it overrides the
 * resource's visibility choices, becomes either a GIF in the icon view or the spinner's drawable.
 * initInfinite then sizes the root and wires the tap.
 */
package com.dorriza.ui.loading

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.ui.R
import com.dorriza.ui.ktx.animateView
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.model.LoadingConfig

open class LoadingFragment : BaseDialogFragment() {
    private val viewModel: LoadingModel by viewModels()

    init {
        setContentLayout(R.layout.ui_dialog_infinite_loading)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        val maxWidth = getScreenWidth() - dpToPx(20f)
        setGravity(Gravity.CENTER)
        setMaxWidth(maxWidth)
        LoadingConfig.loadingIcon?.let {
            progressIcon?.isVisible = true
            progressBar?.isVisible = false
            progressIcon?.setImageResource(it)
            progressIcon?.animateView { }
        }
        val loadingIconUrl = LoadingConfig.loadingIconUrl
        if (!loadingIconUrl.isNullOrEmpty()) {
            // The suffix test is case-sensitive, so a URL ending in ".GIF" or carrying a query
            // string takes the drawable branch.
            if (loadingIconUrl.endsWith(".gif")) {
                progressIcon?.let {
                    it.isVisible = true
                    // Glide.with(this) ties the request to this fragment's lifecycle, and
                    // DiskCacheStrategy.ALL keeps both source and decoded data on disk.
                    Glide.with(this).asGif()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(loadingIconUrl).into(it)
                }
                progressBar?.isVisible = false
            } else {
                progressIcon?.isVisible = false
                progressBar?.isVisible = true
                Glide.with(this)
                    .asDrawable()
                    .load(loadingIconUrl)
                    .into(object : DrawableImageViewTarget(ImageView(context)) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            progressBar?.indeterminateDrawable = resource
                        }
                    })
            }
        }
        initInfinite()
    }


    val progressBar: ProgressBar? by findViewDelegate(R.id.ui_progress)
    val progressIcon: ImageView? by findViewDelegate(R.id.ui_progress_icon)
    val progressRoot: ViewGroup? by findViewDelegate(R.id.ui_progress_root)

    fun initInfinite() {
        progressRoot?.updateLayoutParams<MarginLayoutParams> {
            width = wrapContent
        }
        // Tapping the content closes the dialog.
        progressRoot?.setClickListener {
            dismiss()
        }
    }
}
