/*
 * Response envelope with mutable fields; code starts at 0, the success value, and the others at
 * null.
 */
package com.dorriza.base.model.api

/**
 * 接口返回: {"code":0,"message":"...","data":...}
 */
open class Result<T> : IResult {

    var serverTime: Long? = null

    override var code: Int = 0

    override var message: String? = null

    var data: T? = null
}
