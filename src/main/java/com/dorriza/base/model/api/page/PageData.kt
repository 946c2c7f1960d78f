/*
 * One nested page: its items plus paging numbers, which are zero by default.
 */
package com.dorriza.base.model.api.page

/**
 * 嵌套分页数据: {"result":[...],"pageNo":1,"pageSize":10,"total":100}
 */
class PageData<T> {
    var result: List<T>? = null
    var pageNo: Int = 0
    var pageSize: Int = 0
    var total: Int = 0
}
