/*
 * Builds an empty page result on page 1 with page size and total 0, and offers it directly or as a
 * Flow that emits it once.
 */
package com.dorriza.base.ktx

import com.dorriza.base.model.api.page.PageImpl
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> getEmptyPageWithFlow(): Flow<PageResult<T>> {
    return flow {
        emit(emptyPage())
    }
}

fun <T> emptyPage(): PageResult<T> {
    return PageResultImpl<T>().apply {
        data = ArrayList()
        pagination = PageImpl().apply {
            page = 1
            pageSize = 0
            total = 0
        }
        data = listOf<T>()

    }
}
