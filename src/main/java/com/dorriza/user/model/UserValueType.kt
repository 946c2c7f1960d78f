/*
 * Describes how a profile value is displayed, and getType infers a kind from the value's runtime
 * class. Date and Int carry data per instance, so getContent matches them with "is". The other
 * kinds are singleton objects.
 */
package com.dorriza.user.model

import com.dorriza.user.R

open class  UserValueType {
    /**
     * 图片
     */
    object Image : UserValueType()

    /**
     * 文本
     */
    object Content : UserValueType()

    class Date(val format:String) : UserValueType()

    /**
     * 固定数据
     */
    class Int(val content: Array<String> = emptyArray(), val arrayId: kotlin.Int? = null) : UserValueType()


    object Phone : UserValueType()

    object Address : UserValueType()

    object Other : UserValueType()

    val isImage: Boolean
        get() {
            // Plain equality works here because Image is a singleton object.
            return this == Image
        }

    companion object {

        fun getType(value: Any?): UserValueType {
            return if (value == null) {
                Other
            } else {
                when (value) {
                    is java.util.Date -> {
                        Date("yyyy-MM-dd")
                    }
                    is kotlin.Int -> {
                        // Every integer value is mapped to the user_sex string array, so the
                        // number is read as an index into it.
                        Int(arrayId = R.array.user_sex)
                    }
                    is com.dorriza.user.model.Phone -> {
                        Phone
                    }
                    is String -> {
                        // Strings that start like a URL or an absolute path become Image, e.g.
                        // "/sdcard/a.png". Other strings, e.g. "Tom", become Content.
                        if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("file://") || value.startsWith("content://") || value.startsWith("/")) {
                            Image
                        } else {
                            Content
                        }
                    }
                    else -> {
                        Other
                    }
                }
            }
        }
    }


}
