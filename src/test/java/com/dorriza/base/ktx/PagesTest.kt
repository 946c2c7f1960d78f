/*
 * Checks the result-mapping extensions. A flat page result and a nested page-data result should
 * each map their list and keep their paging. A plain Result should map its data and leave null
 * data alone. An empty page should have fixed defaults.
 */
package com.dorriza.base.ktx

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageData
import com.dorriza.base.model.api.page.PageDataResultImpl
import com.dorriza.base.model.api.page.PageImpl
import com.dorriza.base.model.api.page.PageResultImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PagesTest {

    @Test
    fun pageResultMapsItsListAndKeepsPaging() {
        val source = PageResultImpl<Int>().apply {
            code = 0
            message = "ok"
            data = listOf(1, 2)
            // This is page 2 of 12 items, and the mapped result must report the same paging.
            pagination = PageImpl().apply { page = 2; pageSize = 10; total = 12 }
        }
        val mapped = source.mapPageResult { "n$it" }
        assertEquals(listOf("n1", "n2"), mapped.getList())
        assertEquals("ok", mapped.message)
        assertEquals(2, mapped.getPage())
        assertEquals(12, mapped.getTotal())
    }

    @Test
    fun pageDataResultPutsTheMappedListInItsData() {
        val source = PageDataResultImpl<Int>().apply {
            code = 0
            // Here the list and paging sit inside data as result, pageNo and total, not on the
            // outer object.
            data = PageData<Int>().apply { result = listOf(3); pageNo = 2; pageSize = 1; total = 5 }
        }
        val mapped = source.mapPageResult { it * 2 }
        assertEquals(listOf(6), mapped.getList())
        assertEquals(0, mapped.code)
        // the paging of the nested data goes with it: page 2 of 5
        assertEquals(2, mapped.getPage())
        assertEquals(5, mapped.getTotal())
    }

    @Test
    fun resultMapsDataAndLeavesNullAlone() {
        val result = Result<Int>().apply { code = 5; message = "bad"; data = 4 }
        val mapped = result.mapResult { it + 1 }
        // The mapped data is 4 + 1 = 5, which equals the unchanged code only by coincidence.
        assertEquals(5, mapped.data)
        assertEquals(5, mapped.code)
        assertEquals("bad", mapped.message)
        // A Result with no data should give null data, not a mapped value.
        assertNull(Result<Int>().mapResult { it + 1 }.data)
    }

    @Test
    fun emptyPageIsTheFirstPageWithNothing() {
        // An empty page reports page 1 with page size 0 and total 0.
        val page = emptyPage<String>()
        assertEquals(emptyList<String>(), page.getList())
        assertEquals(1, page.getPage())
        assertEquals(0, page.getPageSize())
        assertEquals(0, page.getTotal())
    }
}
