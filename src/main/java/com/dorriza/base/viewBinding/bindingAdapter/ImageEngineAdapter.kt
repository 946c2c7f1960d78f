package com.dorriza.base.viewBinding.bindingAdapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dorriza.base.Config

/**
 * Loads url into view through the app's image engine: placeholder while loading, error when it
 * fails, cut to a circle or to rounded corners (radius px, 0 none); centerCrop or fitCenter set the
 * view's scale type first (neither keeps the layout's).
 */
@BindingAdapter(
    value = ["bind_url", "bind_placeholder", "bind_error", "bind_circle", "bind_radius", "bind_centerCrop", "bind_fitCenter"],
    requireAll = false
)
fun loadImage(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    circle: Boolean,
    radius: Int,
    centerCrop: Boolean,
    fitCenter: Boolean
) {
    if (centerCrop) {
        view.scaleType = ImageView.ScaleType.CENTER_CROP
    } else if (fitCenter) {
        view.scaleType = ImageView.ScaleType.FIT_CENTER
    }
    Config.imageEngine.loadImage(view, url, placeholder, error, circle, radius)
}
