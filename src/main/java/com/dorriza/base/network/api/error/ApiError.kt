package com.dorriza.base.network.api.error

/**
 * 接口错误
 * @param message 提示语
 * @param code 错误码
 * @param displayType 0 短 toast，1 长 toast，其它弹框
 */
class ApiError(val message: String, code: ErrorCode, val displayType: Int = 0) {

    constructor(message: String, code: Int) : this(message, ErrorCode.of(code, message))

    val errorCode: ErrorCode = code

    val code: Int get() = errorCode.code

    override fun toString(): String = "ApiError(message=$message, code=$code)"
}
