package com.dorriza.picture

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.power.picture.PictureHandler
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import me.alnerix.intensify.image.preview.ImageViewerActivity

/** Actions of the QR-code and video-cover screens the handler starts (no screen in this tree serves them). */
const val ACTION_QR_CODE = "com.dorriza.picture.action.QR_CODE"
const val ACTION_VIDEO_COVER = "com.dorriza.picture.action.VIDEO_COVER"

/**
 * The app's picture handler for [activity] on this selector: [config] sets up every gallery
 * opening (image engine, style ...); previews open in ImageViewerActivity.
 */
fun PictureSelector.toHandler(
    activity: FragmentActivity,
    config: (PictureSelectionModel.() -> Unit)? = null
): PictureHandler {
    return PictureHandlerImpl(
        this,
        activity,
        Intent(ACTION_QR_CODE),
        Intent(activity, ImageViewerActivity::class.java),
        Intent(ACTION_VIDEO_COVER),
        config,
        null
    )
}
