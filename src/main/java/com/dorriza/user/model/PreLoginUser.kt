package com.dorriza.user.model

import com.dorriza.base.model.BaseUser

/**
 * 上次登录的用户，一键登录页显示
 */
class PreLoginUser(val user: BaseUser?)
