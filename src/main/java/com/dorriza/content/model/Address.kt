package com.dorriza.content.model

import android.os.Parcel
import android.os.Parcelable

class Address : Parcelable {
    var name = ""
    var lat = -200.00
    var lng: Double = 0.00

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written. name, lat and lng are not parcelled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Consumes the single marker int and returns an Address with default fields.
            parcel.readInt()
            return Address()
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

}
