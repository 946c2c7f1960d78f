/*
 * Holds one room comment with its author, target type and target id, and id and content are
 * read-only after construction.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseModel

class LiveComment : BaseModel() {
    val id: Long = 0
    var liveRecordUser: LiveRecordUser? = null
    var roomId: Long = 0
    var targetType: String? = null
    var targetId: Long = 0
    val content: String = ""
}
