/*
 * Parcelable page target with optional extras, so it can travel inside intents and bundles.
 * writeToParcel and createFromParcel must keep the same order: path, then extra.
 */
package com.dorriza.user.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * 登录成功后要打开的页面
 */
class Redirect(val path: String, val extra: Bundle? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeBundle(extra)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Redirect> {
        /**
         * A null path read back becomes an empty string, and the bundle is read with this class's
         * loader.
         */
        override fun createFromParcel(source: Parcel): Redirect =
            Redirect(source.readString().orEmpty(), source.readBundle(Redirect::class.java.classLoader))

        override fun newArray(size: Int): Array<Redirect?> = arrayOfNulls(size)
    }
}
