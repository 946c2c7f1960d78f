/*
 * Maps a response whose data is the list itself onto PageResult, with paging read from pagination.
 * A missing pagination yields page -1, size 0 and total 0.
 */
package com.dorriza.base.model.api.page

open class PageResultImpl<T> : PageResult<T> {

    override var serverTime: Long? = null

    override var message: String? = null

    override var code: Int = 0

    override var data: List<T>? = null

    var pagination: PageImpl? = null

    override fun getList(): List<T>? {
        return data
    }

    override fun getPage(): Int {
        return pagination?.page ?: -1
    }

    override fun getPageSize(): Int {
        return pagination?.pageSize ?: 0
    }

    override fun getTotal(): Int {
        return pagination?.total ?: 0
    }
}
