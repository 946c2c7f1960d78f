package com.dorriza.im

import androidx.lifecycle.LiveData
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.im.api.repo.PushRepo
import com.dorriza.im.ui.fragment.pushSetting.PushSettingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImPushSettingTest : ImStubTest() {

    /** The first value the LiveData gives while observed. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        repeat(200) {
            if (value != null) return value!!
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return value ?: error("no value")
    }

    @Test
    fun pushSettingSavesASwitch() {
        val model = PushSettingModel(app, PushRepo(app))
        assertEquals(SUCCESS, model.setSubscribe("live", false).await().status)

        val live = model.subscribesList().await().data.single { it.serviceTargetType == "live" }
        assertFalse(live.isSubscribes())
    }
}
