package com.dorriza.app

import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.ui.fragment.feedback.FeedbackModel
import com.dorriza.base.network.repo.SUCCESS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : AppStubTest() {

    @Test
    fun feedbackIsPostedAndAnEmptyOneRejected() {
        val app = RuntimeEnvironment.getApplication()
        val model = FeedbackModel(app, SettingRepo(app))

        model.content.set("   ")
        assertNull(model.submit())

        model.content.set("页面打不开")
        model.contact.set("13800000000")
        assertEquals(SUCCESS, model.submit()!!.await().status)
        val posted = server.state.collection("feedbacks").single()
        assertEquals("页面打不开", posted.get("content").asString)
        assertEquals("13800000000", posted.get("contact").asString)
    }
}
