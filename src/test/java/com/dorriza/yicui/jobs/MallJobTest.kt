/*
 * Opens the mall pages from a launched app signed in as user 1 and checks each page's data against
 * the stub server's seed. The pages checked are the spu list for one category, the role goods
 * selection, the fast-buy orders and the activity data. One order is inserted before its list
 * opens.
 */
package com.dorriza.yicui.jobs

import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.mall.MallConfig
import com.dorriza.yicui.AppRun
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The mall pages: goods of a category, choosing a role's goods, the fast-buy orders, activity data. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MallJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun mallPagesShowTheirData() {
        // Privacy agreement and sign-in are set before `launch`, so the launched app starts
        // already agreed and signed in.
        run.app.setPrivacyAgreed(true)
        run.signIn(1)
        val guide = run.launch()

        val spus = run.open(guide, "/mall/spu-list-fragment?categoryCode=c_tea")
        assertTrue(run.await { run.texts(spus).containsAll(listOf("龙井茶", "普洱茶饼")) })
        // A seeded goods item outside `c_tea` must not appear in the category's list.
        assertFalse("桂花糕" in run.texts(spus))

        // Goods 2 was chosen before: choosing goods 1 adds it to the choice
        val select = run.open(guide, "/mall/select-role-goods-fragment?roleId=1&selectIds=2")
        assertTrue(run.await { "龙井茶" in run.texts(select) })
        run.tap(select, "龙井茶")
        // Reads the selection stored in `MallConfig` after the tap; it must be exactly goods 1.
        assertEquals(listOf(1L), MallConfig.getMallSelectSpus().map { it.goodsId })

        // The `sourceId` of 7 matches the `recordId=7` opened below, and user 2's name and the
        // status are expected on the row.
        run.server.state.insert("mallOrders", JsonObject().apply {
            addProperty("sourceId", 7L); addProperty("finalPrice", 12.5); addProperty("orderNumber", "MO1"); addProperty("userId", 2L)
            addProperty("createTime", "2026-01-05T10:00:00.000+0800"); addProperty("status", "unpay")
        })
        val orders = run.open(guide, "/mall/fast-buy-list-fragment?recordId=7")
        // A `finalPrice` of 12.5 must show with two decimals as `12.50`, and the `unpay` status as
        // `待付款`.
        assertTrue(run.texts(orders).toString(), run.await { run.texts(orders).any { "12.50" in it } && run.texts(orders).containsAll(listOf("翠友二号", "待付款")) })

        val activity = run.open(guide, "/mall/activity-data-fragment?recordId=1&activityType=live&ownerType=role")
        // If the wait fails, `error` throws with the page texts, so the failure message shows what
        // the activity listed.
        assertTrue(run.await { "茶行" in run.texts(activity) }.let { it || error(run.texts(activity).toString()) })
    }
}
