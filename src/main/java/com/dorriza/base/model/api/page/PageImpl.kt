/*
 * Paging numbers only; all three start at zero.
 */
package com.dorriza.base.model.api.page

/**
 * 分页信息: {"page":1,"pageSize":10,"total":100}
 */
class PageImpl {
    var page: Int = 0
    var pageSize: Int = 0
    var total: Int = 0
}
