/*
 * Holds one notice row for display. It is built from a NoticePO, taking the service account's name
 * and logo from its nested service, or null when that is absent. The push time is formatted with a
 * pattern from the string resources.
 */
package com.dorriza.im.model

import android.content.Context
import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.base.model.BaseModel
import com.dorriza.im.R
import com.dorriza.im.model.po.NoticePO
import java.util.Date

/**
 * One row of the notice list: a message pushed by a service account, with the account's name and logo.
 * */
class Notice(
    val serviceId: Long = 0,
    val name: String? = null,
    val logo: String? = null,
    val title: String? = null,
    val describe: String? = null,
    val content: String? = null,
    val cover: String? = null,
    val pushTime: Date? = null,
    val targetType: String? = null,
    val targetId: Long = 0,
    val targetPath: String? = null
) : BaseModel() {

    /**
     * The pattern comes from im_service_time_format, so it can differ per resource locale.
     */
    fun getPushTimeStr(context: Context): String =
        pushTime.formatWithDefaults(context.getString(R.string.im_service_time_format))

    companion object {
        fun from(po: NoticePO) = Notice(
            po.serviceId, po.service?.name, po.service?.logo, po.title, po.describe, po.content,
            po.cover, po.pushTime, po.targetType, po.targetId, po.targetPath
        )
    }
}
