package com.dorriza.yicui.jobs

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.role.R
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoleJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
        run.app.setPrivacyAgreed(true)
        run.signIn(1)
    }

    @After
    fun stop() = run.stop()

    private fun sysUsers() = run.server.state.collection("sysUsers").filter { it.get("userId").asLong == 1L }

    private fun rows(page: Activity) = run.findView(page) { it.id == R.id.roles || it.id == R.id.role_types } as RecyclerView

    @Test
    fun joinAnInvitedRoleThenSelectAndLogInAsIt() {
        val join = run.open(run.launch(), "/role/role-invited-page")
        assertTrue(run.await { rows(join).childCount == 1 })
        // joining with no role chosen is refused
        run.tapId(join, R.id.join_role)
        assertTrue(run.toasted("请选择要加入的身份"))
        rows(join).getChildAt(0).performClick()
        Thread.sleep(600) // the join button drops taps within 500 ms of the last one
        run.tapId(join, R.id.join_role)
        assertTrue(run.await { sysUsers().any { it.get("roleId").asLong == 2L } && join.isFinishing })

        // the select page lists both roles; choosing one logs in as it and goes on to main
        val select = run.open(join, "/role/role-select-page")
        assertTrue(run.texts(select).toString(), run.await { run.texts(select).containsAll(listOf("翠友珠宝", "翠友直播间")) })
        run.tap(select, "翠友直播间")
        val joined = sysUsers().first { it.get("roleId").asLong == 2L }.get("id").asLong
        assertTrue(run.await { run.server.state.collection("sysLogins").any { it.get("sysUserId").asLong == joined } })
        assertTrue(run.follow(select) is MainActivity)
        assertEquals(2L, run.app.getSharedPreferences("role", 0).getLong("roleId", 0))
    }

    @Test
    fun createARoleOfAChosenType() {
        val types = run.open(run.launch(), "/role/role-type-page")
        assertTrue(run.texts(types).toString(), run.await { run.texts(types).containsAll(listOf("商家", "主播")) })
        run.tap(types, "主播")
        val create = run.follow(types)
        // a form without its industry is refused
        run.tapId(create, R.id.submit)
        assertTrue(run.toasted("请选择行业类型"))
        // the industry and the staff size are chosen from the server's lists
        choose(create, R.id.category, "茶叶")
        choose(create, R.id.size, "11-50人")
        assertTrue(run.texts(create).toString(), run.texts(create).containsAll(listOf("茶叶", "11-50人")))
        // 真实姓名 is a person's name, 身份名称 the role's
        (run.findView(create) { it.id == R.id.name } as EditText).setText("周砚")
        (run.findView(create) { it.id == R.id.role_name } as EditText).setText("砚台小筑")
        Thread.sleep(600)
        run.tapId(create, R.id.submit)
        assertTrue(run.await { create.isFinishing })
        val role = run.server.state.collection("roles").first { it.get("name").asString == "砚台小筑" }
        assertEquals("anchor", role.get("type").asString)
        assertEquals("tea", role.get("categoryCode").asString)
        assertEquals("11-50人", role.get("staffSize").asString)
        assertTrue(sysUsers().any { it.get("roleId").asLong == role.get("id").asLong && it.get("nickname").asString == "周砚" })
        // the type page, opened without a signed-in role, closes with the created role
        shadowOf(types).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        run.idle()
        assertTrue(types.isFinishing)
    }

    /** Taps the row [id] of [page], picks [item] on the list page it opens and hands the choice back. */
    private fun choose(page: Activity, id: Int, item: String) {
        run.tapId(page, id)
        val list = run.follow(page)
        assertTrue(run.texts(list).toString(), run.await { item in run.texts(list) })
        run.tap(list, item)
        shadowOf(page).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        run.idle()
    }

    @Test
    fun aShopOwnersMineTabLogsInAsTheRole() {
        // user 1 keeps a shop (a role of type shop): the mine tab logs into its back office and turns to seller mode
        val main = run.open(run.launch(), "/project/main")
        run.tap(main, "我的")
        assertTrue(run.await { run.server.state.collection("sysLogins").any { it.get("userId").asLong == 1L } })
        assertTrue(run.texts(main).toString(), run.await { "切换为买家" in run.texts(main) })
        assertEquals(1L, run.app.getSharedPreferences("role", 0).getLong("roleId", 0))
    }
}
