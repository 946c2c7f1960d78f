/*
 * Chooses between a bundled drawable and a Glide load. A url that names a drawable in the app's
 * package is set directly. Anything else is rewritten by the transforms and loaded with a
 * placeholder, an error image and at most one crop.
 */
package com.dorriza.base.power.imageload

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dorriza.base.Config

/**
 * 用 Glide 加载；地址先经 Config.imageTransforms 按控件尺寸换成缩略图地址，应用图片的名称（如引导页的 ic_guide_1）加载该图片
 */
object GlideImageEngine : ImageEngine {

    override fun loadImage(
        view: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?,
        circle: Boolean,
        radius: Int,
    ) {
        // getIdentifier gives 0 when no drawable has that name, as for a web address.
        val drawableId = url?.let { view.resources.getIdentifier(it, "drawable", view.context.packageName) } ?: 0
        if (drawableId != 0) return view.setImageResource(drawableId)
        // Before layout the view reports 0 by 0, which both size-based transforms reject, so the
        // plain address is loaded.
        val source = url?.let { transformUrl(it, view.width, view.height) }
        var request = Glide.with(view).load(source).placeholder(placeholder).error(error)
        // circle wins over radius when both are set.
        if (circle) {
            request = request.transform(CircleCrop())
        } else if (radius > 0) {
            request = request.transform(RoundedCorners(radius))
        }
        request.into(view)
    }

    /**
     * 第一个能处理该地址的变换生效，都不处理时用原地址
     */
    fun transformUrl(url: String, width: Int, height: Int): String {
        for (transform in Config.imageTransforms) {
            transform.transform(url, width, height)?.let { return it }
        }
        return url
    }
}
