/*
 * Helpers that copy chat images into the app's external cache and send picked images from an input
 * cell. Copying runs on the IO dispatcher and returns the new path. Callers store that path in an
 * ImageMessage alongside the original source.
 */
@file:JvmName("UtilsKt")

package com.dorriza.im.utils

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.ktx.getFileExtension
import com.dorriza.im.ktx.getImageSize
import com.dorriza.im.ktx.getMessageType
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

// Copies the image into the "chat" cache folder and returns the path of the copy.
suspend fun Context.cacheChatImg(it: String): String = withContext(Dispatchers.IO) {
    val currentWorkPath = this@cacheChatImg.getCacheDir("chat").toString()
    // Content URIs are read through the content resolver, and any other string is opened as a
    // plain file path.
    if (it.startsWith("content://")) {
        val uri = Uri.parse(it)
        // The copy is named by the current time in milliseconds plus the source's extension.
        val path = "$currentWorkPath/${System.currentTimeMillis()}.${uri.getFileExtension(this@cacheChatImg)}"
        this@cacheChatImg.contentResolver.openInputStream(uri)?.use { source ->
            val sink = File(path).sink()
            sink.use { out -> source.source().buffer().readAll(out) }
        }
        path
    } else {
        val sourceFile = File(it)
        val path =
            "$currentWorkPath/${System.currentTimeMillis()}.${sourceFile.extension}"
        val sink = File(path).sink()
        sourceFile.source().buffer().use { src -> sink.use { out -> src.readAll(out) } }
        path
    }
}

/**
 * Creates the external cache directory and the named subfolder when they are missing. It throws a
 * NullPointerException when external storage gives no cache directory.
 */
fun Context.getCacheDir(name: String): File {
    val cacheDir = externalCacheDir?.apply {
        if (exists().not()) {
            mkdirs()
        }
    }!!
    return File(cacheDir.path, name).apply {
        if (exists().not()) {
            mkdirs()
        }
    }
}

/**
 * Works like the fragment's photo handler but takes URIs and routes the bundle through
 * performAction as a ContentAction.
 */
fun InputCell.setImageAction(list: List<Uri>) {
    lifecycleScope.launchWhenStarted {
        val bundle = list.map {
            val (w, h) = requireContext().getImageSize(it.toString())
            ImageMessage(
                it.toString(),
                w,
                h,
                requireContext().cacheChatImg(it.toString())
            )
        }.let {
            val messageType = ImageMessage::class.getMessageType() ?: "image"
            // The pair holds the type first and the bundle second, and performAction receives them
            // in the reverse order.
            messageType to bundleOf(messageType to it.toTypedArray())
        }
        performAction(ContentAction(bundle.second, bundle.first))
    }
}
