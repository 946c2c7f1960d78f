/*
 * Extension functions that turn a paged or plain API result of T into one of G by applying a
 * per-item mapper. They hand the building of the new result to mapResponse and only fill in its
 * data. mapPageResult picks the paged-data variant by runtime type and treats any other PageResult
 * as a PageResultImpl.
 */
package com.dorriza.base.ktx

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageData
import com.dorriza.base.model.api.page.PageDataResultImpl
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl

fun <T, G> PageResult<T>.mapPageResult(body: (T) -> G): PageResult<G> {
    if (this is PageDataResultImpl) {
        return (this as PageDataResultImpl<T>).mapPageDataResult(body)
    }
    return (this as PageResultImpl<T>).mapPageResultImpl(body)
}


fun <T, G> PageDataResultImpl<T>.mapPageDataResult(body: (T) -> G): PageResult<G> {
    return mapResponse(this) {
        val list = this@mapPageDataResult.getList()?.map(body)
        this.data = PageData()
        this.data?.result = list
        // A null pageNo, pageSize or total becomes 0, but a null source list stays null rather
        // than becoming empty.
        this.data?.pageNo = this@mapPageDataResult.data?.pageNo ?: 0
        this.data?.pageSize = this@mapPageDataResult.data?.pageSize ?: 0
        this.data?.total = this@mapPageDataResult.data?.total ?: 0
    }
}


fun <T, G> Result<T>.mapResult(body: (T) -> G): Result<G> {
    return mapResponse(this) {
        this.data = this@mapResult.data?.let(body)
    }
}


fun <T, G> PageResultImpl<T>.mapPageResultImpl(body: (T) -> G): PageResult<G> {
    // The list is mapped before mapResponse runs, so the block only assigns the finished list.
    val list = this.getList()?.map(body)

    return mapResponse(this) {
        this.data = list
    }
}
