/*
 * Holds a video URL with an optional title, thumbnail and description. The writer and reader share
 * one order: videoUrl, title, a 0/1 thumb marker with the image's own fields when present, then
 * description.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

data class ShareVideo(
    val videoUrl: String,
    val title: String? = null,
    val thumb: ShareImage? = null,
    val description: String? = null
) : ShareType, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out?.writeString(videoUrl)
        out?.writeString(title)
        if (thumb == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            thumb!!.writeToParcel(out, flags)
        }
        out?.writeString(description)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareVideo> = object : Parcelable.Creator<ShareVideo> {
            override fun createFromParcel(`in`: Parcel): ShareVideo {
                return ShareVideo(`in`!!.readString()!!,
                    `in`!!.readString(),
                    if (`in`!!.readInt() == 0) null else {
                        ShareImage.CREATOR.createFromParcel(`in`!!)
                    }, `in`!!.readString())
            }

            override fun newArray(size: Int): Array<ShareVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
