package com.dorriza.base.viewBinding.bindingAdapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dorriza.base.Config

/**
 * Loads url into view through the app's image engine (Config.imageEngine).
 */
@BindingAdapter(value = ["bind_imageUrl"])
fun loadImage(view: ImageView, url: String?) {
    Config.imageEngine.loadImage(view, url)
}
