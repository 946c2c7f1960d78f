package com.dorriza.base.network.repo

import com.dorriza.base.network.api.error.ErrorCode

/**
 * Resource 的成功状态
 */
val SUCCESS: Status = Status.Success<Any>()

/**
 * Resource 的失败状态
 */
val ERROR: Status = Status.Error(api_code = ErrorCode.fail.code)
