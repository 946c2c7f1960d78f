/*
 * Checks that the mall repo pages a category's goods from the stub mall server.
 */
package com.dorriza.mall

import com.dorriza.mall.api.repo.MallRepo
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MallRepoTest : MallStubTest() {

    private val repo get() = MallRepo(RuntimeEnvironment.getApplication())

    @Test
    fun goodsListPages() = runBlocking {
        // With page size 1, each page holds one item and the total is expected to be 2.
        val first = repo.getCategorySpuPage("c_tea", 1, pageSize = 1).single()
        val second = repo.getCategorySpuPage("c_tea", 2, pageSize = 1).single()
        assertEquals(listOf("龙井茶"), first.getList()!!.map { it.name })
        assertEquals(listOf("普洱茶饼"), second.getList()!!.map { it.name })
        assertEquals(2, second.getTotal())
    }
}
