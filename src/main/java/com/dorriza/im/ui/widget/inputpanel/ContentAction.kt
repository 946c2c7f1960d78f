/*
 * A Parcelable action carrying a content Bundle and its message type. writeToParcel and CREATOR
 * must keep the same field order: the bundle first, then the string.
 */
package com.dorriza.im.ui.widget.inputpanel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Content to send: [data] holds the message contents under the key [type], a message type.
 */
class ContentAction(val data: Bundle, val type: String) : InputAction {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(data)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentAction> {
            override fun createFromParcel(source: Parcel): ContentAction =
                ContentAction(source.readBundle(ContentAction::class.java.classLoader) ?: Bundle(), source.readString().orEmpty())

            override fun newArray(size: Int): Array<ContentAction?> = arrayOfNulls(size)
        }
    }
}
