package com.dorriza.base.network.api.error

/**
 * 接口错误码。code 为服务端返回的 code，message 为提示语；
 * needsResource 为 true 时 message 是字符串资源名。
 */
sealed class ErrorCode(val code: Int, val message: String, val needsResource: Boolean = false) {

    object success : ErrorCode(0, "成功")

    object fail : ErrorCode(-1, "请求失败")

    object unknownHost : ErrorCode(-2, "网络连接失败，请检查网络")

    /** 登录失效 */
    object unLogin : ErrorCode(401, "登录已失效，请重新登录")

    object userNoExist : ErrorCode(1001, "用户不存在")

    class Other(code: Int, message: String) : ErrorCode(code, message)

    override fun toString(): String = "ErrorCode(code=$code, message=$message)"

    companion object {
        /**
         * The built-in code with this value, otherwise an Other carrying [message]; a failure (-1)
         * keeps [message], the server's own words (as 验证码错误).
         */
        fun of(code: Int, message: String): ErrorCode =
            listOf(success, unknownHost, unLogin, userNoExist).firstOrNull { it.code == code }
                ?: Other(code, message)
    }
}
