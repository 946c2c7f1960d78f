/*
 * Singleton report target named "content", also the fallback of getTarget, parcelled as one marker
 * int.
 */
package com.dorriza.content.model.enumType

import android.os.Parcel
import android.os.Parcelable

object ReportContent : ReportTarget("content") {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ReportContent> {
        override fun createFromParcel(source: Parcel): ReportContent {
            // Reads the single int written by writeToParcel so the parcel stays aligned.
            source.readInt()
            // No new object is built; the shared singleton and its current targetId come back.
            return ReportContent
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportContent>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
