/*
 * Holds the data for sharing a mini program and moves it through an Android Parcel in one fixed
 * order. writeToParcel and createFromParcel must stay in step. The order is webUrl, appId, path,
 * type as a nested Parcelable, the ticket flag as 0 or 1, miniprogramType, title, a 0/1 thumb
 * marker with the image's own fields after it, then description.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

/**
 * 微信小程序
 */
data class ShareMini(
        val webUrl: String,//微信版本低，没有安装，会使用该Url
        val appId: String,//原始id 在微信开放平台申请的appid
        val path: String,//小程序的地址
        val type: MiniType = MiniType.WechatMini,//微信小程序、微信小游戏
        val withShareTicket: Boolean = false,
        val miniprogramType: Int = 0,//release版 正式版、test版 测试版、preview体验版
        val title: String? = null,//最多128个字节
        val thumb: ShareImage? = null,//不得超过128k
        val description: String? = null
) : ShareType, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMini> = object : Parcelable.Creator<ShareMini> {
            override fun createFromParcel(parcel: Parcel): ShareMini {
                // The three leading strings and type are asserted non-null, so a parcel holding
                // null in any of them throws instead of building a ShareMini.
                return ShareMini(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable(ShareMini::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                        parcel!!.readInt(),
                        parcel!!.readString(),
                        if (parcel!!.readInt() == 0) null else
                            ShareImage.CREATOR.createFromParcel(parcel),
                        parcel!!.readString()
                )
            }

            override fun newArray(size: Int): Array<ShareMini?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 reports that no file descriptors or other special objects are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out?.writeString(webUrl)
        out?.writeString(appId)
        out?.writeString(path)
        // writeParcelable records the class along with the data, so the reader must pass a class
        // loader to readParcelable.
        out?.writeParcelable(type, flags)
        out?.writeInt(if (withShareTicket) 1 else 0)
        out?.writeInt(miniprogramType)
        out?.writeString(title)
        // When thumb is null only the 0 marker is written and no image bytes follow, so the
        // reader's next read is description.
        if (thumb == null) {
            out?.writeInt(0)
        } else {
            out?.writeInt(1)
            thumb!!.writeToParcel(out, flags)
        }
        out?.writeString(description)
    }

}
