/*
 * Holds the fields of a push notification and moves them through a Parcel. The private setters are
 * only called by the CREATOR. writeToParcel writes a leading int and then the fields in a fixed
 * order, which createFromParcel must read back identically. equals, hashCode and toString all use
 * the same five fields.
 */
package com.dorriza.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述：推送信息
 */
class PushInfo : Parcelable {
	//标题
	var title: String? = null
		private set
	//内容
	var content: String? = null
		private set
	//跳转类型
	var jumpType: String? = null
		private set
	//跳转ID
	var jumpId: String? = null
		private set
	//目标类型
	var targetType: String? = null
		private set
	/**
	 * Written with writeValue, so it must hold a type that Parcel can write, such as a String or a
	 * number. It is read back with this class's class loader.
	 */
	var targetId: Any? = null
		private set
	var targetPath: String? = null
		private set

	// jumpType and jumpId take no part in equality
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as PushInfo
		if (title != other.title) return false
		if (content != other.content) return false
		if (targetType != other.targetType) return false
		if (targetId != other.targetId) return false
		if (targetPath != other.targetPath) return false
		return true
	}

	/**
	 * Mixes the same five fields that equals compares, so equal objects get the same hash. Each
	 * step multiplies by 31, and a null field adds 0.
	 */
	override fun hashCode(): Int {
		var result = title?.hashCode() ?: 0
		result = 31 * result + (content?.hashCode() ?: 0)
		result = 31 * result + (targetType?.hashCode() ?: 0)
		result = 31 * result + (targetId?.hashCode() ?: 0)
		result = 31 * result + (targetPath?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "PushInfo(title=$title, content=$content, targetType=$targetType, targetId=$targetId, targetPath=$targetPath)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// A leading marker value, which createFromParcel reads and discards before the fields.
		out.writeInt(1)
		out.writeString(title)
		out.writeString(content)
		out.writeString(jumpType)
		out.writeString(jumpId)
		out.writeString(targetType)
		out.writeValue(targetId)
		out.writeString(targetPath)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PushInfo> = object : Parcelable.Creator<PushInfo> {
			override fun createFromParcel(`in`: Parcel): PushInfo {
				// Reads the leading int and the fields in the order writeToParcel writes them,
				// keeping the parcel position aligned for whatever is read next.
				`in`.readInt()
				return PushInfo().apply {
					title = `in`.readString()
					content = `in`.readString()
					jumpType = `in`.readString()
					jumpId = `in`.readString()
					targetType = `in`.readString()
					targetId = `in`.readValue(PushInfo::class.java.classLoader)
					targetPath = `in`.readString()
				}
			}

			override fun newArray(size: Int): Array<PushInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
