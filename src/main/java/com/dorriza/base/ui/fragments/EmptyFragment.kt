/*
 * Placeholder page whose loader returns getEmptyPageWithFlow for any page and size; the pager
 * shows it for positions without data.
 */
package com.dorriza.base.ui.fragments

import com.dorriza.base.ktx.getEmptyPageWithFlow
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.page.PageResult
import kotlinx.coroutines.flow.Flow

class EmptyFragment : PageFragment<BaseModel>() {
    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<BaseModel>> {
        return getEmptyPageWithFlow()
    }
}
