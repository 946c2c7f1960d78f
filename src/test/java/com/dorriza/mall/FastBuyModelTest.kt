package com.dorriza.mall

import com.dorriza.mall.api.repo.MallOrderRepo
import com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FastBuyModelTest : MallStubTest() {

    private fun order(recordId: Long, price: Double) = JsonObject().apply {
        addProperty("sourceId", recordId)
        addProperty("finalPrice", price)
        addProperty("orderNumber", "MO$price")
    }

    @Test
    fun fastBuyListReadsItsOrders() = runBlocking {
        server.state.insert("mallOrders", order(7L, 12.5))
        server.state.insert("mallOrders", order(8L, 30.0))
        val app = RuntimeEnvironment.getApplication()
        val model = FastBuyModel(app, MallOrderRepo(app)).apply { recordId = 7L }

        val orders = model.loadOrders(1).single().getList()!!
        assertEquals(listOf("MO12.5"), orders.map { it.orderNumber })
        assertEquals("12.50", orders[0].price)
    }
}
