/*
 * Parcels the empty share type as a single int 1 and reads back the same singleton, so identity
 * comparisons still hold.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

object ShareEmpty : ShareType, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ShareEmpty> = object : Parcelable.Creator<ShareEmpty> {
        override fun createFromParcel(source: Parcel): ShareEmpty {
            // Consumes the written int so that later reads from the parcel stay aligned.
            source.readInt()
            return ShareEmpty
        }

        override fun newArray(size: Int): Array<ShareEmpty?> {
            return arrayOfNulls(size)
        }
    }
}
