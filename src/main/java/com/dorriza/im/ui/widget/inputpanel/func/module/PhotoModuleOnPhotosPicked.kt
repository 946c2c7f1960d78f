/*
 * Turns picked file paths into image messages and hands them to the photo module once the fragment
 * is at least started. Each path is measured and copied into the chat cache before sending, and
 * the whole batch goes out as one bundle.
 */
package com.dorriza.im.ui.widget.inputpanel.func.module

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.utils.MimeTypes
import com.dorriza.im.ktx.getImageSize
import com.dorriza.im.ktx.getMessageType
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.utils.cacheChatImg

internal class PhotoModuleOnPhotosPicked(val fragment: Fragment, val photoModule: PhotoModule) :
    Function1<Array<String>, Unit> {

    override fun invoke(paths: Array<String>) {
        fragment.lifecycleScope.launchWhenStarted {
            // A single picked video is not sent as an image message.
            if (paths.size == 1 && MimeTypes.getMimeType(paths[0])?.contains("video") == true) {
                paths[0]
            } else {
                // Each path is measured and cached one after another inside the coroutine, so the
                // send happens only after every copy has finished.
                paths.map {
                    val (w, h) = fragment.requireContext().getImageSize(it)
                    ImageMessage(it, w, h, fragment.requireContext().cacheChatImg(it))
                }.let {
                    // The same string serves as both the bundle key and the content type, and it
                    // falls back to "image" when no type is found.
                    val type = ImageMessage::class.getMessageType() ?: "image"
                    photoModule.sendContent(bundleOf(type to it.toTypedArray()), type)
                }
            }
        }
    }
}
