/*
 * Checks that a group text reaches a member who was absent when it was sent. User 2 joins room1
 * and leaves, then user 1 joins and sends, then user 2 logs in and joins again.
 */
package com.dorriza.tim

import com.dorriza.tim.model.TImMessage
import com.dorriza.tim.model.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JbTImGroupTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun loginAndJoin(user: String) {
        JbTIm.init(context) {}
        JbTIm.login2(user, "sig") {}
        JbTImGroup.joinGroup2("room1") {}
    }

    @Test
    fun groupTextMessageReachesTheOtherMembersListener() {
        loginAndJoin("2")
        JbTIm.logout2()

        loginAndJoin("1")
        var sent: Pair<Int?, TextMessage?>? = null
        JbTImGroup.sendTextMessage("欢迎来到直播间") { sent = it }
        JbTIm.logout2()

        val received = mutableListOf<TImMessage?>()
        // The listener is registered before user 2's second login, so it is in place when the text
        // arrives.
        JbTImGroup.addMessageListener { received.add(it) }
        loginAndJoin("2")

        // A null first element in the send callback's pair is taken to mean the send reported no
        // error code.
        assertEquals(null, sent?.first)
        assertEquals(listOf("欢迎来到直播间"), received.map { (it as TextMessage).text })
    }
}
