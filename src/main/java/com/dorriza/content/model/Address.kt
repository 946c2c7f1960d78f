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
     * A marker int is written, followed by name, lat and lng.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(name)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Consumes the marker int, then reads name, lat and lng in written order.
            parcel.readInt()
            val address = Address()
            address.name = parcel.readString() ?: ""
            address.lat = parcel.readDouble()
            address.lng = parcel.readDouble()
            return address
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

}
