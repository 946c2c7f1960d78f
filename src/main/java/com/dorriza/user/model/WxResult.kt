/*
 * Pairs an optional BaseUser with an optional WxUserInfo as one BaseModel.
 */
package com.dorriza.user.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.BaseUser

class WxResult(val user: BaseUser? = null, val userInfo: WxUserInfo? = null) : BaseModel()
