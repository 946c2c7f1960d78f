package com.dorriza.mall

import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.model.type.SpuListType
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
    fun goodsListFiltersByCategory() = runBlocking {
        val page = repo.getSpus(1, SpuListType.Category, null, "c_tea", 0L, null, null, null).single()
        assertEquals(listOf("龙井茶", "普洱茶饼"), page.getList()!!.map { it.name })
        assertEquals(2, page.getTotal())
    }

    @Test
    fun goodsListPages() = runBlocking {
        val first = repo.getCategorySpuPage("c_tea", 1, pageSize = 1).single()
        val second = repo.getCategorySpuPage("c_tea", 2, pageSize = 1).single()
        assertEquals(listOf("龙井茶"), first.getList()!!.map { it.name })
        assertEquals(listOf("普洱茶饼"), second.getList()!!.map { it.name })
        assertEquals(2, second.getTotal())
    }
}
