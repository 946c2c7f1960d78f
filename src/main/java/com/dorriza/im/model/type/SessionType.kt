/*
 * Names the kinds of session target; empty is the default that SessionPO uses.
 */
package com.dorriza.im.model.type

/**
 * 会话对象类型
 * */
enum class SessionType {
    user,service,sys_user,
    empty;

}
