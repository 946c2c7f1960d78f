/*
 * A single-method contract; GlideImageEngine tries each configured implementation until one
 * returns non-null.
 */
package com.dorriza.base.power.imageload

/**
 * 图片地址变换：按显示尺寸生成缩略图地址，不处理该地址时返回 null
 */
interface ImageTransform {
    fun transform(url: String, width: Int, height: Int): String?
}
