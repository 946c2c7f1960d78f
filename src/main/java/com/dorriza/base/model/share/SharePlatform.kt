/*
 * Describes a share target by a numeric code, a display name and a platform string, and can be
 * sent through a Parcel.
 */
package com.dorriza.base.model.share

import android.os.Parcel
import android.os.Parcelable

open class SharePlatform(val code: Int, val name: String, val platform: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out?.writeInt(code)
        out?.writeString(name)
        out?.writeString(platform)

    }

    companion object {
        /**
         * Compares the code with each known platform's code in turn. If two platforms share a
         * code, the earlier branch wins. An unknown code returns EmptyPlatform, not null.
         */
        fun find(code: Int): SharePlatform {
            return when (code) {
                Wechat.code -> Wechat
                WechatCircle.code -> WechatCircle
                WechatFavorite.code -> WechatFavorite
                WechatWork.code-> WechatWork

                QZone.code -> QZone
                QQ.code -> QQ
                AliPay.code -> AliPay

                Sina.code -> Sina

                Facebook.code -> Facebook
                FacebookMessage.code -> FacebookMessage
                Twitter.code -> Twitter
                DingTalk.code->DingTalk
                Instagram.code->Instagram
                Linkedin.code->Linkedin
                else -> EmptyPlatform
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SharePlatform> = object : Parcelable.Creator<SharePlatform> {
            override fun createFromParcel(`in`: Parcel): SharePlatform {
                // Always builds a new base SharePlatform from code, name and platform, whatever
                // object was written; passing its code to find maps it back to a known platform. A
                // null name or platform in the parcel throws.
                return SharePlatform(`in`!!.readInt(), `in`!!.readString()!!, `in`!!.readString()!!)
            }

            override fun newArray(size: Int): Array<SharePlatform?> {
                return arrayOfNulls(size)
            }
        }
    }
}
