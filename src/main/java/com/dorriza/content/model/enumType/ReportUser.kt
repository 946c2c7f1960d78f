package com.dorriza.content.model.enumType

import android.os.Parcel
import android.os.Parcelable

/**
 * Singleton report target named "user", parcelled as a single marker int and restored as the same
 * object.
 */
object ReportUser : ReportTarget("user") {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ReportUser> {
        override fun createFromParcel(source: Parcel): ReportUser {
            // Consumes the marker written by writeToParcel to keep reads aligned.
            source.readInt()
            // Returns the shared singleton rather than a copy, so targetId is its current value.
            return ReportUser
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportUser>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
