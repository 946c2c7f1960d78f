package com.dorriza.app

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.ui.web.BaseWebModel
import com.dorriza.app.ui.web.bridge.BridgeManager
import com.dorriza.app.ui.web.bridge.WebJsBridgeInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest : AppStubTest() {

    @Test
    fun pageConfiguredUnderAKeyIsLoaded() {
        val app = RuntimeEnvironment.getApplication()
        val model = BaseWebModel(app, SettingRepo(app)).apply { key = "agreement" }
        val loaded = MutableLiveData<String>()
        model.setUrlCallback { loaded.value = it }
        assertEquals("<p>用户协议内容</p>", loaded.await())
        assertEquals("用户协议", model.title)
    }

    @Test
    fun bridgeCallIsAnsweredThroughTheCallback() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "web").commitNow()
        val webView = WebView(activity).also { activity.setContentView(it) }
        BridgeManager.bind(fragment, webView)
        WebJsBridgeInterface.call("getApplicationId", null, "onAppId")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:onAppId(\"${activity.packageName}\")", shadowOf(webView).lastEvaluatedJavascript)
    }
}
