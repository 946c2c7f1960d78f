/*
 * Paged response: code and message from IResult, plus items and paging numbers read through
 * getters.
 */
package com.dorriza.base.model.api.page

import com.dorriza.base.model.api.IResult

/**
 * 分页接口返回
 */
interface PageResult<T> : IResult {

    var serverTime: Long?

    val data: Any?

    fun getList(): List<T>?

    fun getPage(): Int

    fun getPageSize(): Int

    fun getTotal(): Int
}
