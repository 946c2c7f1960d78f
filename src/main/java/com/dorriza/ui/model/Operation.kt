/*
 * A named action that parcels only its name; CREATOR rebuilds a plain Operation from that string
 * and throws if the parcel holds a null string instead.
 */
package com.dorriza.ui.model

import android.os.Parcel
import android.os.Parcelable

open class Operation(val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operation> = object : Parcelable.Creator<Operation> {
            override fun createFromParcel(source: Parcel): Operation = Operation(source.readString()!!)
            override fun newArray(size: Int): Array<Operation?> = arrayOfNulls(size)
        }
    }
}
