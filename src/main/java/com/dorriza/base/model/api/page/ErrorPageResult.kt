/*
 * A page result that starts failed, its code set to ErrorCode.fail (-1).
 */
package com.dorriza.base.model.api.page

import com.dorriza.base.network.api.error.ErrorCode

/**
 * 请求失败时的分页结果: 没有数据, code/message 为错误信息
 */
class ErrorPageResult<T> : PageResultImpl<T>() {
    init {
        code = ErrorCode.fail.code
    }
}
