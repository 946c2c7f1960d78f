/*
 * Parcels a mini-program type as one int: 2, 3 and 4 for the three nested singletons, and 1
 * otherwise. Reading 2 to 4 returns those same objects, so identity checks survive unparcelling.
 * Any other value yields a fresh plain MiniType.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

open class MiniType : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any other subclass also writes 1, so it comes back as a plain MiniType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(
            when (this) {
                WechatMini -> 2
                QQMini -> 3
                UniMini -> 4
                else -> 1
            }
        )
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniType> = object : Parcelable.Creator<MiniType> {
            override fun createFromParcel(source: Parcel): MiniType {
                return when (source.readInt()) {
                    2 -> WechatMini
                    3 -> QQMini
                    4 -> UniMini
                    else -> MiniType()
                }
            }

            override fun newArray(size: Int): Array<MiniType?> {
                return arrayOfNulls(size)
            }
        }
    }
    object WechatMini : MiniType()

    object QQMini : MiniType()


    object UniMini : MiniType()
}
