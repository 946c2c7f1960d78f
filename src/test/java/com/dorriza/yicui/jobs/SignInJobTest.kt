package com.dorriza.yicui.jobs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.EditText
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.user.R
import com.dorriza.wechat.WeChat
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.ui.activity.MainActivity
import com.dorriza.yicui.user.ui.login.main.LoginActivity
import com.dorriza.yicui.user.ui.setPwd.ForgetActivity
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
class SignInJobTest {
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun().start()
        run.app.setPrivacyAgreed(true)
    }

    @After
    fun tearDown() = run.stop()


    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun tapId(activity: Activity, id: Int) {
        Thread.sleep(600) // the app's click listeners ignore taps within 500 ms of the last
        run.tapId(activity, id)
    }

    /** Hands the finished [page]'s result back to [opener], as the system does. */
    private fun returnResult(page: Activity, opener: Activity): Activity {
        assertTrue(page.isFinishing)
        val shadow = shadowOf(page)
        shadowOf(opener).receiveResult(page.intent, shadow.resultCode, shadow.resultIntent)
        return run.follow(opener)
    }

    private fun token() = TokenManager.getInstance(run.app).getTokenForUrl(run.server.url)

    private fun userPrefs() = run.app.getSharedPreferences("user", 0)

    @Test
    fun smsCodeAndPasswordSignIn() {
        val login = run.open(run.launch(), "/user/login")
        run.tap(login, "手机号登录")
        val page = run.follow(login)
        page.type(R.id.user_account, "13800000000")
        tapId(page, R.id.user_protocol_choose)
        // a code is sent and kept by the server; a wrong one is refused
        run.tap(page, "获取验证码")
        assertTrue(run.await { run.server.state.collection("smsCodes").any { it.get("phone").asString == "13800000000" } })
        page.type(R.id.user_code, "000000")
        tapId(page, R.id.user_login_submit)
        assertTrue(run.toasted("验证码错误"))
        // a wrong password is refused as well
        run.tap(page, "密码登录")
        page.type(R.id.user_password, "654321")
        tapId(page, R.id.user_login_submit)
        assertTrue(run.toasted("账号或密码错误"))
        // a forgotten password is set anew on the set-password page (SettingsJobTest goes through it)
        run.tap(page, "登录遇到问题？")
        run.tap(page, "忘记密码")
        assertTrue(run.follow(page) is ForgetActivity)
        page.type(R.id.user_password, "123456")
        tapId(page, R.id.user_login_submit)
        assertTrue(run.await { page.isFinishing })
        val main = returnResult(page, login)
        assertTrue(main is MainActivity)
        assertTrue(token().isNotEmpty())
        assertTrue(userPrefs().getString("user", "")!!.contains("翠友一号"))
        assertEquals(1L, userPrefs().getLong("userId", 0))
    }

    @Test
    fun rightSmsCodeSignsInANewPhone() {
        val login = run.open(run.launch(), "/user/login")
        run.tap(login, "手机号登录")
        val page = run.follow(login)
        page.type(R.id.user_account, "13700000000")
        tapId(page, R.id.user_protocol_choose)
        run.tap(page, "获取验证码")
        assertTrue(run.await { run.server.state.collection("smsCodes").any { it.get("phone").asString == "13700000000" } })
        page.type(R.id.user_code, run.server.state.collection("smsCodes").first().get("code").asString)
        tapId(page, R.id.user_login_submit)
        assertTrue(run.await { page.isFinishing })
        assertTrue(returnResult(page, login) is MainActivity)
        assertTrue(token().isNotEmpty())
        assertTrue(run.server.state.collection("users").any { it.get("phone").asString == "13700000000" })
        assertTrue(userPrefs().getString("user", "")!!.contains("13700000000"))
    }

    /** The pages created from now on, in order (a page that opens another at once is passed over by follow). */
    private fun pagesCreated(): List<Activity> = mutableListOf<Activity>().also { pages ->
        run.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { pages += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The token login page and the login page under it: a sign-out leaves the server's sign-in token and the last
     * user behind, and the login page opens the token login page at once.
     */
    private fun tokenPage(): Pair<Activity, Activity> {
        userPrefs().edit().putString("token", run.server.state.issueToken(1))
            .putString("login_user", "{\"id\":1,\"nickname\":\"翠友一号\",\"phone\":\"13800000000\"}").commit()
        val pages = pagesCreated()
        val page = run.open(run.launch(), "/user/login")
        return page to pages.first { it is LoginActivity }
    }

    @Test
    fun tokenLoginOfTheLastUser() {
        val (page, login) = tokenPage()
        assertTrue(run.texts(page).toString(), "翠友一号" in run.texts(page))
        tapId(page, R.id.user_protocol_choose)
        run.tap(page, "一键登录")
        assertTrue(run.await { page.isFinishing })
        assertTrue(returnResult(page, login) is MainActivity)
        assertTrue(token().isNotEmpty())
        assertEquals(1L, userPrefs().getLong("userId", 0))
    }

    @Test
    fun tokenPageSwitchesToAnotherAccount() {
        val (page, login) = tokenPage()
        // 切换其他账号 goes back to the login page, where another account signs in by password
        run.tap(page, "切换其他账号")
        returnResult(page, login)
        run.tap(login, "手机号登录")
        val phone = run.follow(login)
        phone.type(R.id.user_account, "13900000000")
        run.tap(phone, "密码登录")
        phone.type(R.id.user_password, "123456")
        tapId(phone, R.id.user_protocol_choose)
        tapId(phone, R.id.user_login_submit)
        assertTrue(run.await { phone.isFinishing })
        assertTrue(returnResult(phone, login) is MainActivity)
        assertEquals(2L, userPrefs().getLong("userId", 0))
    }

    @Test
    fun oneClickFallsBackAndWeChatAsksForTheAgreements() {
        val login = run.open(run.launch(), "/user/login")
        // WeChat sign-in first asks for the agreements; accepting them goes on with WeChat, and the
        // one-click page, asked for once they are ticked, is unavailable on the stand-in (no SIM)
        run.tap(login, "微信登录")
        run.tapId(login, R.id.submit)
        assertTrue(run.toasted("未检测到sim卡"))
        assertTrue(WeChat.getApi() != null)
        assertTrue(userPrefs().getString("user", "").isNullOrEmpty())
        // so the user goes on by phone
        run.tap(login, "手机号登录")
        assertTrue(run.follow(login).findViewById<android.view.View>(R.id.user_code_send) != null)
    }
}
