package com.dorriza.base.power.imageload

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * 图片加载引擎，Config.imageEngine 为当前实现
 */
interface ImageEngine {
    /**
     * @param circle 裁成圆形
     * @param radius 圆角（px），0 为不处理
     */
    fun loadImage(
        view: ImageView,
        url: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
        circle: Boolean = false,
        radius: Int = 0,
    )
}
