package com.dorriza.base.viewBinding.bindingAdapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dorriza.base.Config

/**
 * Loads url into view through the app's image engine (Config.imageEngine).
 */
@BindingAdapter(value = ["bind_imageUrl"])
fun loadImage(view: ImageView, url: String?) {
    Config.imageEngine.loadImage(view, url)
}

/**
 * The full image binding: url with a placeholder and an error image (drawables, or resource ids
 * when those are null), centerCrop, rounded corners (radius px) or a circle, and an override size
 * (width x height px, 0 keeps the view's). An empty url loads fallbackUrl, else shows fallback.
 */
@BindingAdapter(
    value = ["bind_imageUrl", "bind_placeholder", "bind_error", "bind_placeholderRes", "bind_errorRes",
        "bind_centerCrop", "bind_radius", "bind_width", "bind_height", "bind_fallbackUrl", "bind_fallback",
        "bind_circle"],
    requireAll = false
)
fun loadImage(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    placeholderRes: Int?,
    errorRes: Int?,
    centerCrop: Boolean,
    radius: Int,
    width: Int,
    height: Int,
    fallbackUrl: String?,
    fallback: Drawable?,
    circle: Boolean
) {
    if (centerCrop) view.scaleType = ImageView.ScaleType.CENTER_CROP
    if (width > 0 || height > 0) view.layoutParams?.let {
        if (width > 0) it.width = width
        if (height > 0) it.height = height
        view.layoutParams = it
    }
    val context = view.context
    val placeholderImage = placeholder ?: placeholderRes?.let { ContextCompat.getDrawable(context, it) }
    val errorImage = error ?: errorRes?.let { ContextCompat.getDrawable(context, it) }
    val source = if (url.isNullOrEmpty()) fallbackUrl else url
    val shownError = if (source.isNullOrEmpty()) fallback ?: errorImage else errorImage ?: fallback
    Config.imageEngine.loadImage(view, source, placeholderImage, shownError, circle, radius)
}

/**
 * The same binding under the attribute names of the list items (bind_url ...).
 */
@BindingAdapter(
    value = ["bind_url", "bind_placeholder", "bind_error", "bind_placeholderRes", "bind_errorRes",
        "bind_centerCrop", "bind_radius", "bind_width", "bind_height", "bind_fallbackUrl", "bind_fallback",
        "bind_circle"],
    requireAll = false
)
fun setImageUrl(
    view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, placeholderRes: Int?,
    errorRes: Int?, centerCrop: Boolean, radius: Int, width: Int, height: Int, fallbackUrl: String?,
    fallback: Drawable?, circle: Boolean
) = loadImage(view, url, placeholder, error, placeholderRes, errorRes, centerCrop, radius, width, height, fallbackUrl, fallback, circle)
