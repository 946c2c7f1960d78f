/*
 * Builds an implicit crop Intent that writes a JPEG to a target Uri, returning null for a
 * non-image source; the Fragment variant only resolves its context and delegates.
 */
@file:JvmName("CropPictureKt")

package com.dorriza.ui.pictureSelect

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.getMimeType

fun Context.createCropIntent(
    sourceUri: Uri,
    targetUri: Uri,
    fixed: Boolean,
    size: Pair<Int, Int>?,
): Intent? {
    val intent = Intent("com.android.camera.action.CROP")
    // An unknown MIME type yields null, as does a non-image type such as video/mp4, so callers can
    // fall back to the uncropped source.
    val type = sourceUri.getMimeType(this) ?: return null
    if (!type.startsWith("image")) {
        return null
    }
    intent.setDataAndType(sourceUri, type)
    //可裁剪
    intent.putExtra("crop", "true")
    //比例是否固定
    if (fixed) {
        // The aspect extras are only sent when fixed is true; otherwise the crop frame can take
        // any shape.
        intent.putExtra("aspectX", 9998)
        intent.putExtra("aspectY", 9999)
    }

    if (size != null) {
        val (width, height) = size
        intent.putExtra("outputX", width)
        intent.putExtra("outputY", height)
    }

    intent.putExtra("scale", true)
    intent.putExtra("scale", true)
    // From API 24 the target Uri is also placed in clipData, so the grant flags cover it and the
    // crop app can write to it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, targetUri)
        intent.clipData = clipData
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, targetUri)
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
    //不返回数据
    intent.putExtra("return-data", false)
    //关闭人脸检测
    intent.putExtra("noFaceDetection", true)
    return intent
}

fun Fragment.createCropIntentForFragment(
    sourceUri: Uri,
    targetUri: Uri,
    fixed: Boolean,
    size: Pair<Int, Int>?
): Intent? {
    // A detached fragment has no context, so null is returned.
    val context = this.context ?: return null
    return context.createCropIntent(sourceUri, targetUri, fixed, size)
}
