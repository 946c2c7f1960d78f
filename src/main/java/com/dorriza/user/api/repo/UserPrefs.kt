package com.dorriza.user.api.repo

import android.content.Context
import android.content.SharedPreferences

/**
 * 用户信息（token、user、userId）所在的 "user" 文件
 */
internal fun createUserPrefs(context: Context): SharedPreferences = UserSpfProvider(context)()

/**
 * 角色信息所在的 "userRole" 文件，退出登录时清空
 */
internal fun createRolePrefs(context: Context): SharedPreferences = RoleSpfProvider(context)()
