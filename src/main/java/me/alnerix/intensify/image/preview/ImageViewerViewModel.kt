package me.alnerix.intensify.image.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dorriza.base.network.api.ApiManager
import kotlinx.coroutines.Dispatchers
import okhttp3.Request

/**
 * State of the image viewer: the page on screen, its "n/total" text, and the images saved so far
 * (url to local uri).
 */
class ImageViewerViewModel : ViewModel() {

    /**
     * The page on screen; the loading indicator shows only for it.
     */
    var position = 0

    var currentPage = 0
        private set

    private var count = 0

    private val pageInfoLive = MutableLiveData<String>()

    val pageInfo: LiveData<String> get() = pageInfoLive

    /**
     * The url waiting for the storage permission to be saved.
     */
    var saveImage: String? = null

    val map = HashMap<String, String>()

    fun init(size: Int, position: Int) {
        count = size
        setCurrentPage(position)
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
        position = page
        pageInfoLive.value = "${page + 1}/$count"
    }

    /**
     * The image at [url], downloaded and decoded off the main thread; null when it can't be read.
     */
    fun loadBitmap(url: String): LiveData<Bitmap?> = liveData(Dispatchers.IO) {
        val bitmap = runCatching {
            ApiManager.createOkHttpClient().newCall(Request.Builder().get().url(url).build()).execute()
                .use { response -> response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) } }
        }.getOrNull()
        emit(bitmap)
    }
}
