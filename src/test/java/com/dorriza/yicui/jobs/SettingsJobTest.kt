/*
 * Drives the settings page as a signed-in user, which each test reaches through settings(): tap
 * the mine tab, wait for its 设置 entry, tap it and follow to the opened page. One test taps each
 * row on that same settings page and checks the page it opens. Another seeds the stored user,
 * signs out, and checks that the token for the server's URL is empty and both user keys are gone.
 * The last walks the 修改密码 steps in order (phone, wrong code, the code the server stored, new
 * password) and checks the server's user record.
 */
package com.dorriza.yicui.jobs

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import com.dorriza.yicui.ui.fragment.setting.AboutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The settings page's rows; the sign-out, which clears the token and the user; the password set
 * anew by SMS code from the 修改密码 row.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    /** The settings page, opened from the mine tab's services by a signed-in user. */
    private fun settings(): Activity {
        val main = run.main(1)
        run.tap(main, "我的")
        // The texts are the failure message. The tab's services may appear only after loading, so
        // the entry is awaited before it is tapped.
        assertTrue(run.texts(main).toString(), run.await { run.viewWithText(main, "设置") != null })
        run.tap(main, "设置")
        // Returns the page the 设置 tap started.
        return run.follow(main)
    }

    @Test
    fun rowsOpenTheirPages() {
        val page = settings()
        assertTrue(run.texts(page).toString(), run.texts(page).containsAll(listOf("通知设置", "关于我们", "个人信息收集清单", "退出登录")))
        run.tap(page, "关于我们")
        val about = run.follow(page)
        // 关于我们 must open AboutActivity, whose version line begins with 版本号：v.
        assertTrue(about is AboutActivity)
        assertTrue(run.texts(about).toString(), run.texts(about).any { it.startsWith("版本号：v") })

        // Every row is tapped on the original settings page, so each follow(page) returns the page
        // that row just started.
        run.tap(page, "个人信息收集清单")
        val info = run.follow(page)
        run.tapId(info, R.id.user)
        val detail = run.follow(info)
        assertTrue(run.texts(detail).toString(), run.await { run.texts(detail).containsAll(listOf("个人信息", "名称")) })

        run.tap(page, "通知设置")
        val push = run.follow(page)
        assertTrue(run.texts(push).toString(), run.await { "直播提醒" in run.texts(push) })

        run.tap(page, "意见反馈")
        assertTrue(run.texts(run.follow(page)).contains("提交"))

        run.tap(page, "第三方信息共享清单")
        val web = run.follow(page)
        // This page shows its list in a WebView, found by type anywhere in the page's views.
        val webView = run.findView(web) { it is WebView } as WebView
        // The content arrives through loadDataWithBaseURL, so the check reads the data of the last
        // such load rather than a URL.
        assertTrue(run.await { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains("微信开放平台SDK") == true })
    }

    @Test
    fun signingOutClearsTheTokenAndTheUser() {
        val page = settings()
        // the user as a finished sign-in stores it
        val prefs = run.app.getSharedPreferences("user", 0)
        // commit writes synchronously, so both keys are stored before the sign-out runs.
        prefs.edit().putLong("userId", 1).putString("user", "{\"id\":1}").commit()
        run.tap(page, "退出登录")
        // The page closes itself once the sign-out is done; this is awaited before the stores are
        // checked.
        assertTrue(run.await { page.isFinishing })
        // An empty string, not null, is what the token store returns for the server's URL after
        // sign-out.
        assertEquals("", TokenManager.getInstance(run.app).getTokenForUrl(run.server.url))
        assertFalse(prefs.contains("userId"))
        assertFalse(prefs.contains("user"))
    }

    /**
     * Types [text] into the shown field hinted [hint], once the step showing it is in, and waits out
     * the step's action, which drops taps within 500 ms of the last one.
     */
    private fun Activity.type(hint: String, text: String) {
        Thread.sleep(500)
        assertTrue(hint, run.await { run.findView(this) { it is EditText && it.hint == hint } != null })
        (run.findView(this) { it is EditText && it.hint == hint } as EditText).setText(text)
    }

    @Test
    fun changingThePasswordBySmsCode() {
        val page = settings()
        run.tap(page, "修改密码")
        val setPwd = run.follow(page)
        run.tap(setPwd, "下一步")
        // 下一步 with no phone entered must be refused with a toast.
        assertTrue(run.toasted("请输入手机号"))
        setPwd.type("请输入手机号", "13800000000")
        run.tap(setPwd, "下一步")
        // x is not the sent code, so the step must refuse it.
        setPwd.type("请输入验证码", "x")
        run.tap(setPwd, "下一步")
        assertTrue(run.toasted("验证码错误"))
        // single() fails the test unless the server holds exactly one SMS code, which is the one
        // typed.
        setPwd.type("请输入验证码", run.server.state.collection("smsCodes").single().get("code").asString)
        run.tap(setPwd, "下一步")
        setPwd.type("请输入密码", "654321")
        run.tap(setPwd, "保存")
        assertTrue(run.toasted("密码已设置"))
        // Read without await, because the toast above has already been seen.
        assertTrue(setPwd.isFinishing)
        // The new password must reach the server's record of user 1.
        assertEquals("654321", run.server.state.find("users", 1)!!.get("password").asString)
    }
}
