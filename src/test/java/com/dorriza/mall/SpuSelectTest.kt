/*
 * Checks choosing goods for a role. Goods loaded with an earlier choice come back marked. Adding
 * one to MallConfig's global selection and asking MallDataService for "select-role-data" should
 * hand it over as JSON and empty the selection.
 */
package com.dorriza.mall

import android.os.Bundle
import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.di.MallDataService
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SpuSelectTest : MallStubTest() {

    @Test
    fun selectingGoodsForRoleSavesTheChoice() {
        // Role 1's goods, with goods 2 already chosen earlier.
        val spus = runBlocking {
            // The array lists the goods ids already chosen, here goods 2.
            MallRepo(RuntimeEnvironment.getApplication()).getSelectSpus(1L, 1, arrayOf("2")).single().getList()!!
        }
        // Goods that were not chosen are expected to have isSelect 0, and the chosen one 2.
        assertEquals(listOf(0, 2), spus.map { it.isSelect })

        // The selection is global, so this test leaves it empty again only if the handover clears
        // it.
        MallConfig.getMallSelectSpus().add(spus[0])
        // onResponse returns observable data, and its value is delivered through the main looper.
        val answer = MallDataService().onResponse("select-role-data", Bundle())!!
        var data: String? = null
        answer.observeForever { data = it.getString("data") }
        // Runs the queued main-looper work so the observer receives the value before data is read.
        ShadowLooper.idleMainLooper()

        val items = JSONArray(data)
        assertEquals(1, items.length())
        assertEquals(1L, items.getJSONObject(0).getLong("goodsId"))
        assertEquals("龙井茶", items.getJSONObject(0).getString("name"))
        // The choice is handed over once.
        assertEquals(0, MallConfig.getMallSelectSpus().size)
    }
}
