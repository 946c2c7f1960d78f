/*
 * Maps a Gson response whose list and paging fields sit inside data onto PageResult. The getters
 * fall back to page -1, size 0 and total 0 when data is null.
 */
package com.dorriza.base.model.api.page

import com.google.gson.annotations.SerializedName

/**
 * 同步两种分页
 */
class PageDataResultImpl<T> : PageResult<T> {

    override var serverTime: Long? = null


    @SerializedName("msg")
    override var message: String? = null

    /**
     * Stays 2 when the JSON has no errCode.
     */
    @SerializedName("errCode")
    override var code: Int = 2

    override var data: PageData<T>? = null

    var pagination: PageImpl? = null


    override fun getList(): List<T>? {
        return data?.result
    }

    override fun getPage(): Int {
        return data?.pageNo ?: -1
    }

    override fun getPageSize(): Int {
        return data?.pageSize ?: 0
    }

    override fun getTotal(): Int {
        return data?.total ?: 0
    }
}
