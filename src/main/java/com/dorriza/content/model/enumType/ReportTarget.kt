/*
 * Sealed base for report targets whose three subclasses are singleton objects, each holding one
 * mutable targetId. getTarget picks the object by type string and writes the id onto it.
 */
package com.dorriza.content.model.enumType

import android.os.Parcelable

sealed class ReportTarget(val name: String) : Parcelable {
    var targetId: Long = 0

    companion object {
        /**
         * Matches type against "comment" and "user", sets targetId on that object and returns it;
         * any other string sets it on ReportContent. Since objects are shared, a later call with
         * the same type overwrites the id that earlier callers see.
         */
        fun getTarget(type: String,targetId: Long): ReportTarget {
            ReportComment.let {
                if (type == it.name) {
                    it.targetId = targetId
                    return it
                }
            }
            ReportUser.let {
                if (type == it.name) {
                    it.targetId = targetId
                    return it
                }
            }
            return ReportContent.apply {
                this.targetId=targetId
            }
        }
    }

}
