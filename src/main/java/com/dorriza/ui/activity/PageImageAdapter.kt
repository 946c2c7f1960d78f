/*
 * A pager adapter with one PhotoView page per string, which forwards taps and long presses to an
 * optional ImageViewerActivity click handler.
 */
package com.dorriza.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.github.chrisbanes.photoview.PhotoView
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import com.dorriza.ui.R
import me.alnerix.intensify.image.preview.ImageViewerActivity

class PageImageAdapter : SimplePagerAdapter<String>() {
    private var clickHandler: ImageViewerActivity.ClickHandler? = null
    override fun getItemLayout(position: Int): Int {
        return R.layout.ui_view_item_viewer_item
    }

    override fun onBind(rootBinding: ViewDataBinding, data: String, position: Int) {
        // Each page's root view must be a PhotoView.
        val imageView = rootBinding.root as PhotoView
        imageView.setClickListener(0) {
            clickHandler?.onBackClick(it)
        }
        // A long press hands the page's string to the handler and always consumes the event, even
        // with no handler set.
        imageView.setOnLongClickListener {
            clickHandler?.onImageLongClick(it,data)
            return@setOnLongClickListener true
        }
    }

    fun setClickHandler(clickHandler: ImageViewerActivity.ClickHandler?) {
        this.clickHandler = clickHandler
    }

}
