/*
 * Holds several images for a single share. equals and hashCode use the array's contents, so two
 * instances with equal ShareImage elements in the same order are equal. The parcel holds the count
 * followed by each image written inline. Reading rebuilds the array by calling ShareImage.CREATOR
 * once per index, in order.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

/**
 * 分享多张图片时使用
 */
data class ShareMImage(val images: Array<ShareImage>) : ShareType, Parcelable {

    // The array is compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShareMImage

        if (!Arrays.equals(images, other.images)) return false

        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = images.size
        // An empty array writes only 0 and reads back as an empty array.
        dest.writeInt(size)
        for (i in 0 until size) {
            images[i].writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMImage> = object : Parcelable.Creator<ShareMImage> {
            override fun createFromParcel(source: Parcel): ShareMImage {
                val size = source.readInt()
                return ShareMImage(Array(size) {
                    ShareImage.CREATOR.createFromParcel(source)
                })
            }

            override fun newArray(size: Int): Array<ShareMImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
