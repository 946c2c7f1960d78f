/*
 * Wraps a single text body for sharing and writes it to a Parcel as one string.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

data class ShareText(val content: String) : ShareType, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out?.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareText> = object : Parcelable.Creator<ShareText> {
            override fun createFromParcel(`in`: Parcel): ShareText {
                // The only field is read back with a non-null assertion, so a null string in the
                // parcel throws instead of giving a ShareText.
                return ShareText(`in`!!.readString()!!)
            }

            override fun newArray(size: Int): Array<ShareText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
