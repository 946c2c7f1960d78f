/*
 * Launches the gallery, preview and video-cover screens and hands each result to the caller's
 * callback. Paths returned by selectPicture are cached with their media in mediaByPath, so passing
 * those paths back into a later selectPicture call preselects the same items.
 */
package com.dorriza.picture

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.utils.toIntentExtra
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

internal class PictureHandlerImpl(
    private val model: PictureSelector,
    private val tActivity: FragmentActivity,
    qrCodeIntent: Intent,
    private val previewIntent: Intent,
    private val getCoverWithVideoIntent: Intent,
    private val selectionConfigurator: ((PictureSelectionModel) -> Unit)?,
    private val pathResolver: ((LocalMedia) -> String?)?
) : PictureHandler() {
    // 已选媒体按路径缓存，再次打开相册时用于回显
    private val mediaByPath = linkedMapOf<String, LocalMedia>()
    override fun selectPicture(
        maxSelectNum: Int,
        type: Int,
        selection: Array<String>,
        body: (Array<String>) -> Unit
    ) {
        val selector = model.openGallery(type).apply {
            maxSelectNum(maxSelectNum)
            // Runs after maxSelectNum, so the configurator can override the limit.
            selectionConfigurator?.invoke(this)
        }
        selector.applySelection(selection)
        launchIntent(Intent(tActivity, selector.getPictureSelectActivityClass())) { result ->
            body(result.data.parseSelectedPaths())
        }
    }

    override fun previewPicture(imgs: Array<String>, index: Int, body: ((String) -> Unit)?) {
        // previewIntent is one shared instance; each call overwrites the same two extras on it.
        launchIntent(previewIntent.apply {
            putExtra("EXTRA_POSITION", index)
            putExtra("EXTRA_IMAGES", toIntentExtra(imgs))
        }) { result ->
            result.data?.dataString?.let { body?.invoke(it) }
        }
    }

    override fun getCoverWithVideo(path: String, body: (imgJson: String) -> Unit) {
        launchIntent(getCoverWithVideoIntent.apply {
            putExtras(
                bundleOf(
                    "VideoFilePath" to path
                )
            )
        }) { result ->
            result.data?.dataString?.let { body(it) }
        }
    }

    /**
     * Picks the first edited form: compressed, then cut, then original, else the plain path; e.g.
     * an item that is both cut and compressed yields compressPath.
     */
    private fun LocalMedia.getMediaPath(): String {
        return when {
            isCompressed -> compressPath
            isCut -> cutPath
            isOriginal -> originalPath
            else -> path
        }
    }

    /**
     * A null intent or a missing extra gives an empty array. The resolver wins when it returns
     * non-null; otherwise getMediaPath is used.
     */
    private fun Intent?.parseSelectedPaths(): Array<String> {
        val medias = this?.getParcelableArrayListExtra<LocalMedia>("extra_result_media")
        return medias?.map { media ->
            val path = pathResolver?.invoke(media) ?: media.getMediaPath()
            mediaByPath[path] = media
            path
        }?.toTypedArray() ?: arrayOf()
    }

    /**
     * Paths not seen in earlier results map to null; a null or empty selection returns without
     * touching the model's selection.
     */
    private fun PictureSelectionModel.applySelection(selection: Array<String>?) {
        val selectedMedias = selection
            ?.map { path -> mediaByPath[path] }
        if (selectedMedias.isNullOrEmpty()) return
        selectionData(selectedMedias)
    }

}
