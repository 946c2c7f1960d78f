package com.dorriza.base.model.api

/**
 * 接口返回的公共部分: code 为 0 表示成功
 */
interface IResult {
    var code: Int
    var message: String?
}
