/*
 * Reads an image's width and height from its metadata and accepts either a content URI or a plain
 * file path. The first JPEG, PNG or GIF directory found supplies the size, and a result of (0, 0)
 * means no size was found.
 */
package com.dorriza.im.ktx

import android.content.Context
import android.net.Uri
import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.Metadata
import com.drew.metadata.gif.GifImageDirectory
import com.drew.metadata.jpeg.JpegDirectory
import com.drew.metadata.png.PngDirectory
import com.dorriza.base.ktx.log
import java.io.File

fun Context.getImageSize(uri: String): Pair<Int, Int> {
    var imageInfo: Pair<Int, Int>? = null
    // Content URIs are read through the ContentResolver, and any other string is treated as a
    // filesystem path.
    if (uri.startsWith("content://")) {
        // If openInputStream returns null, imageInfo stays null and the caller gets (0, 0); use
        // closes the stream.
        contentResolver.openInputStream(Uri.parse(uri))?.use {
            val metadata = ImageMetadataReader.readMetadata(it)
            imageInfo = readImageSize(metadata)
        }
    } else {
        val file = File(uri)
        val metadata = ImageMetadataReader.readMetadata(file)
        imageInfo = readImageSize(metadata)
    }

    return imageInfo ?: Pair(0, 0)
}

fun readImageSize(metadata: Metadata): Pair<Int, Int>? {
    // Directories are scanned in order and the first matching format returns, so later directories
    // are ignored.
    metadata.directories.forEach { directory ->
        if (directory is JpegDirectory) {
            log(metadata, "宽: ${directory.imageWidth}")
            log(metadata, "高: ${directory.imageHeight}")
            return Pair(directory.imageWidth, directory.imageHeight)
        } else if (directory is PngDirectory) {
            // PNG and GIF sizes are read as strings and then parsed; a missing tag gives null, and
            // toInt then throws.
            val width = directory.getString(PngDirectory.TAG_IMAGE_WIDTH).toInt()
            val height = directory.getString(PngDirectory.TAG_IMAGE_HEIGHT).toInt()
            return Pair(width, height)
        } else if (directory is GifImageDirectory) {
            val width = directory.getString(GifImageDirectory.TAG_WIDTH).toInt()
            val height = directory.getString(GifImageDirectory.TAG_HEIGHT).toInt()
            return Pair(width, height)
        }
    }
    // Returned when no directory is a JPEG, PNG or GIF directory.
    return null
}
