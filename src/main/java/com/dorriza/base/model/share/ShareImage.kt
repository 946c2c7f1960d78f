/*
 * Describes one image to share, given by exactly one of uri, url or bytes through the public
 * constructors, with an optional thumbnail that is itself a ShareImage. equals and hashCode
 * compare the byte array by content and the thumbnail recursively. Parceling writes the fields in
 * a fixed order and nests the thumbnail inline behind a 0/1 flag. createFromParcel reads them back
 * in the same order by calling itself.
 */
package com.dorriza.base.model.share

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

/**
 * @param  thumb  缩略图
 * @param  byteArray  字节流
 */
 data class ShareImage private constructor(val uri: Uri?, val url: String?, val byteArray: ByteArray?, val thumb: ShareImage? = null) : ShareType, Parcelable {


    constructor(uri: Uri?, image: ShareImage? = null) : this(uri, null, null, image)


    constructor(url: String, image: ShareImage? = null) : this(null, url, null, image)


    /**
     * A null byteArray leaves uri, url and byteArray all null; with no thumb, hashCode is then 0.
     */
    constructor(byteArray: ByteArray?, image: ShareImage? = null) : this(null, null, byteArray, image)


    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShareImage

        if (uri != other.uri) return false
        if (url != other.url) return false
        if (byteArray != null) {
            if (other.byteArray == null) return false
            if (!Arrays.equals(byteArray, other.byteArray)) return false
        } else if (other.byteArray != null) return false
        if (thumb != other.thumb) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (byteArray?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (thumb?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(url)
        dest.writeByteArray(byteArray)
        // For an image whose thumbnail has no thumbnail of its own, the parcel holds uri, url,
        // bytes, 1, then uri, url, bytes, 0.
        if (thumb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumb.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareImage> = object : Parcelable.Creator<ShareImage> {
            override fun createFromParcel(source: Parcel): ShareImage {
                val i=source.readParcelable<Uri>(ShareImage::class.java.classLoader)
                val j=source.readString()
                // createByteArray gives null back when null was written, so the bytes field stays
                // nullable through the round trip.
                val k=source.createByteArray()
                val l=source.readInt()
                return ShareImage(i,j,k,if (l==0)null else createFromParcel(source))
            }

            override fun newArray(size: Int): Array<ShareImage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
