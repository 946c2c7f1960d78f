/*
 * Carries a music link with an optional title, thumbnail, description and target URL, and writes
 * them to a Parcel field by field. The writer and reader share one order: musicUrl, title, a 0/1
 * thumb marker followed by the image's fields, description, mTargetUrl.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

data class ShareMusic(
    val musicUrl: String,
    val title: String? = null,
    val thumb: ShareImage? = null,
    val description: String? = null,
    val mTargetUrl: String? = null//跳转URL
) : ShareType, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out?.writeString(musicUrl)
        out?.writeString(title)
        if (thumb == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            thumb!!.writeToParcel(out, flags)
        }
        out?.writeString(description)
        out?.writeString(mTargetUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMusic> = object : Parcelable.Creator<ShareMusic> {
            override fun createFromParcel(`in`: Parcel): ShareMusic {
                // musicUrl is read with a non-null assertion, so a null in the parcel throws; the
                // other strings may come back null, and the thumb is read only when its marker is
                // nonzero.
                return ShareMusic(
                    `in`!!.readString()!!,
                    `in`!!.readString(),
                    if (`in`!!.readInt() == 0) null else
                        ShareImage.CREATOR.createFromParcel(`in`!!), `in`!!.readString(),
                    `in`!!.readString()
                )
            }

            override fun newArray(size: Int): Array<ShareMusic?> {
                return arrayOfNulls(size)
            }
        }
    }

}
