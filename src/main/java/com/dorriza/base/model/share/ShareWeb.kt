/*
 * Web-page share payload that Android Parcel serialization flattens and rebuilds field by field.
 * writeToParcel and CREATOR must keep the same order: url, title, a thumb presence flag with its
 * data, then description.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

data class ShareWeb(
    val url: String,
    val title: String? = null,
    val thumb: ShareImage? = null,
    val description: String? = null,
) : ShareType {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        // A 0/1 flag goes before the thumbnail so the reader knows whether ShareImage data
        // follows.
        if (thumb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumb.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ShareWeb> {
        override fun createFromParcel(parcel: Parcel): ShareWeb {
            // Reads fields in write order, and url is asserted non-null, so a parcel holding null
            // there throws.
            return ShareWeb(
                parcel.readString()!!,
                parcel.readString(),
                parcel.let {
                    if (it.readInt() == 0) null else ShareImage.CREATOR.createFromParcel(it)
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShareWeb?> {
            return arrayOfNulls(size)
        }
    }
}
