/*
 * Bitmap helpers for the app's external cache directory and for decoding. Views can be rendered
 * into bitmaps, and bitmaps saved as PNG under the cache. Temporary saves go into a "temp" folder
 * that is emptied before each write, so only the latest temp image survives. Decoding reads
 * bitmaps from a content Uri or a byte array.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.dorriza.base.utils.getScreenHeight
import com.dorriza.base.utils.getScreenWidth
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 删除路径下的所有文件
 */
private fun Context.clearDirectory(path: String) {
    // Only direct children are deleted. A subdirectory that still holds files fails to delete and
    // is left in place.
    val directory = File(externalCacheDir, path)
    if (directory.exists() && directory.isDirectory) {
        directory.listFiles()?.forEach {
            if (it.exists()) {
                it.delete()
            }
        }
    }
}

/**
 * 重建/清空 临时文件
 */
private fun Context.resetTempDirectory() {
    val directory = File(externalCacheDir, "temp")
    if (directory.exists()) {
        // Clearing before mkdirs means each saveTempBitmap call removes the previous temp images.
        clearDirectory("temp")
    }
    directory.mkdirs()
}

fun saveBitmap(context: Context, bitmap: Bitmap, filePath: String?): String {
    // Throws if external storage is unavailable, because externalCacheDir is then null.
    val file = File(context.externalCacheDir!!.path, filePath)
    if (!file.exists()) {
        try {
            // A failure here is only printed. Opening the FileOutputStream below then throws for
            // the same file.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // PNG is lossless, so the quality value 100 has no effect on the output.
    FileOutputStream(file).use { fos ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
    }
    return file.path
}

/**
 * 保存位图到文件
 * @param context 上下文
 * @param bitmap 要保存的位图
 */
fun saveTempBitmap(context: Context, bitmap: Bitmap): String {
    // The millisecond timestamp names the file. Two saves in the same millisecond would share a
    // name.
    val fileName = "${System.currentTimeMillis()}.png"
    context.resetTempDirectory()
    return saveBitmap(context, bitmap, "temp/${fileName}")
}

/**
 * 解码
 */
fun Uri.decodeBitmapFromUri(context: Context): Bitmap {
    return context.contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it) }
}

fun View.viewToBitmap(): Bitmap {
    // 确保视图尺寸是有效的
    var width = this.measuredWidth
    var height = this.measuredHeight
    // An unmeasured view is measured with the screen size as an upper bound, so content larger
    // than the screen is clipped to it.
    if (width <= 0 || height <= 0) {
        // 如果视图尚未测量，先进行测量
        this.measure(
            View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(getScreenHeight(), View.MeasureSpec.AT_MOST)
        )
        width = this.measuredWidth
        height = this.measuredHeight
    }

    // Throws if the view still measures zero in either dimension.
    val cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val cacheCanvas = Canvas(cacheBitmap)
    // Laying the view out at the origin with its measured size makes draw() fill the bitmap from
    // its top-left corner.
    this.layout(0, 0, width, height)
    this.draw(cacheCanvas)
    return cacheBitmap
}

/**
 * 解码字节数组
 */
fun ByteArray.decodeBitmapBytes() : Bitmap? {
    val bais = ByteArrayInputStream(this)
    // Returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeStream(bais)
}
