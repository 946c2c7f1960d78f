/*
 * Mutable block-list entry; every field defaults to 0 or null until set.
 */
package com.dorriza.user.model

import com.dorriza.base.model.BaseModel

/**
 * 屏蔽列表中的一项：targetId 为被屏蔽的用户
 */
class BlockUser : BaseModel() {
    var id: Long = 0
    var targetId: Long = 0
    var nickname: String? = null
    var avatar: String? = null
}
