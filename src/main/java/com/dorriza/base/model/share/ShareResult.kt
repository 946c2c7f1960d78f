/*
 * Pairs a code string with a message returned by a share attempt, and writes both strings to a
 * Parcel in order, code then msg.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享结果
 */
data class ShareResult(
    val code: String,//分享的返回自定义参数
    val msg: String//分享的返回值
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out!!.writeString(code)
        out!!.writeString(msg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareResult> = object : Parcelable.Creator<ShareResult> {
            override fun createFromParcel(`in`: Parcel): ShareResult {
                // Both strings are read in the order they were written, with non-null assertions,
                // so a null in the parcel throws instead of building a result.
                return ShareResult(`in`!!.readString()!!, `in`!!.readString()!!)
            }

            override fun newArray(size: Int): Array<ShareResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
