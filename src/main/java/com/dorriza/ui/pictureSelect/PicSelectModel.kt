package com.dorriza.ui.pictureSelect

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorriza.base.viewmodel.UIViewModel

/**
 * State of PicSelectDialog: selectType says which rows show (0 hides the dialog, as while the
 * camera or the picker is open), action carries the chosen row (0 take a photo, 1 record a video,
 * 2 pick from the documents).
 */
class PicSelectModel(app: Application) : UIViewModel(app) {

    val selectType = MutableLiveData<Int>()

    val state: LiveData<Int> = selectType.map { it }

    private val actionLive = MutableLiveData<Int?>()

    val action: LiveData<Int?> get() = actionLive

    /**
     * The picture being cropped, returned as it is when the crop fails.
     */
    var sourceUri: Uri? = null

    fun isShowFirst(type: Int): Boolean = type and PicSelectConfig.SELECT_CAPTURE != 0

    fun isShowSecond(type: Int): Boolean = type and PicSelectConfig.SELECT_ALBUM != 0

    fun takePhoto() {
        val video = PicSelectConfig.mimeTypes.all { it.startsWith("video/") }
        actionLive.value = if (video) 1 else 0
        selectType.value = 0
    }

    fun pickFromAlbum() {
        actionLive.value = 2
        selectType.value = 0
    }

    fun cancel() {
        selectType.value = 0
    }

    fun reset() {
        sourceUri = null
    }
}
