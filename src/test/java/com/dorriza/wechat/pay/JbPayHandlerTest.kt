package com.dorriza.wechat.pay

import android.os.Bundle
import android.os.Looper
import com.dorriza.wechat.WeChat
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JbPayHandlerTest {

    @Test
    fun paymentWithoutWeChatEndsUnpaid() {
        WeChat.init(RuntimeEnvironment.getApplication())
        val result = JbPayHandler.requestPayment(
            """{"partnerId":"p1","prepayId":"wx1","nonceStr":"n","timestamp":"1700000000","sign":"s"}"""
        )
        var answer: Bundle? = null
        result.observeForever { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(answer)
    }
}
