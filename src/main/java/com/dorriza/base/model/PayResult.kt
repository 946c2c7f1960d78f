/*
 * Carries a payment result code and message so they can pass between Android components as a
 * Parcelable. writeToParcel writes the int and then the string, and the CREATOR reads them back in
 * that same order to rebuild the object.
 */
package com.dorriza.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述：支付结果
 */
data class PayResult(val payCode: Int, val message:String):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(payCode)
            writeString(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayResult> = object : Parcelable.Creator<PayResult> {
            override fun createFromParcel(parcel: Parcel): PayResult {
                return parcel.run {
                    // The non-null assertion relies on writeToParcel always writing the non-null
                    // message.
                    PayResult(
                        readInt(),
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<PayResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
