/*
 * Singleton report target named "comment" that parcels as one marker int and unparcels back to
 * itself.
 */
package com.dorriza.content.model.enumType

import android.os.Parcel
import android.os.Parcelable

object ReportComment : ReportTarget("comment") {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ReportComment> {
        override fun createFromParcel(source: Parcel): ReportComment {
            // The marker is consumed only to keep the parcel position in step with writeToParcel.
            source.readInt()
            // Returns the existing singleton, with whatever targetId it currently holds.
            return ReportComment
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportComment>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
