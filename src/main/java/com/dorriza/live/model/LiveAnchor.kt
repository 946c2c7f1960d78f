/*
 * Holds a user's role entry in a live room with avatar and nickname, and its Int flags
 * isAlwaysAssistant and isEnable default to 0.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseModel

class LiveAnchor : BaseModel() {
    var roleId: Long = 0
    var userId: Long = 0
    var avatar: String? = null
    var nickname: String? = null
    var isAlwaysAssistant: Int = 0
    var isEnable: Int = 0
    var roomId: Long = 0
    var role: String? = null
}
