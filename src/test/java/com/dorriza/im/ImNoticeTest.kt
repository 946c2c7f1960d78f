/*
 * Checks that NoticeModel loads a page of notices from the stub im server and reads each notice's
 * title and name.
 */
package com.dorriza.im

import com.dorriza.im.api.repo.NoticeRepo
import com.dorriza.im.ui.fragment.notice.NoticeModel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImNoticeTest : ImStubTest() {

    @Test
    fun noticeListReadsItsItems() = runBlocking {
        // Loads page 1 with a page size of 20, and the stub is expected to hold exactly one
        // notice.
        val page = NoticeModel(app, NoticeRepo(app)).loadNotices(1, 20).single()
        val notice = page.getList()!!.single()
        assertEquals("欢迎", notice.title)
        assertEquals("系统通知", notice.name)
    }
}
