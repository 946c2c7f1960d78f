package com.dorriza.ui.pictureSelect

import android.net.Uri
import androidx.lifecycle.MutableLiveData

/**
 * Settings of the next PicSelectDialog and the place its result comes back to.
 */
object PicSelectConfig {

    const val SELECT_CAPTURE = 1
    const val SELECT_ALBUM = 2

    /**
     * Which rows the dialog offers: SELECT_CAPTURE (take with the camera), SELECT_ALBUM (pick from
     * the documents), or both (or-ed).
     */
    var selectType = SELECT_CAPTURE or SELECT_ALBUM

    /**
     * Types offered by the picker; when all of them are videos, capturing records a video.
     */
    var mimeTypes = arrayOf("image/*")

    var isMultiple = false

    var isCrop = false

    var isFixedRatio = false

    /**
     * Width and height of the cropped image; null keeps the cropper's own.
     */
    var cropSize: Pair<Int, Int>? = null

    /**
     * Folder of the captured and cropped files; empty means the external cache folder.
     */
    var savePath = ""

    /**
     * Authority of the app's FileProvider that shares those files with the camera and the cropper.
     */
    var authority = ""

    /**
     * The chosen files of the last dialog.
     */
    val selectResult = MutableLiveData<Array<Uri>>()
}
