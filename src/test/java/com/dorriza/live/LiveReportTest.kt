package com.dorriza.live

import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.live.api.repo.LiveRepo
import com.dorriza.live.model.form.LiveReportForm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveReportTest : LiveStubTest() {

    @Test
    fun reportIsSentWithAReasonOfTheRoom() = runBlocking {
        signIn(2)
        val repo = LiveRepo(app)
        val reasons = repo.getReportDatas().data!!
        assertEquals(listOf("色情低俗", "虚假宣传", "其他"), reasons.map { it.name })

        assertEquals(SUCCESS, repo.report(LiveReportForm(reasons[1].id, 1, "live", null)).status)
        val saved = server.state.collection("liveReports").single()
        assertEquals(2L, saved.get("reportTypeId").asLong)
        assertEquals(2L, saved.get("userId").asLong)

        assertEquals(ERROR, repo.report(LiveReportForm(99, 1, "live", null)).status)
    }
}
