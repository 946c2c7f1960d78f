/*
 * Exercises the content repos end to end against a stub server that has both the user routes and
 * the content routes. The server is signed in before every test. The tests cover the content list
 * and detail, comments and replies with the messages they produce, reports, follows and likes.
 */
package com.dorriza.content

import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.api.repo.MessageRepo
import com.dorriza.content.api.repo.ReportRepo
import com.dorriza.content.model.from.CommentPublishFrom
import com.dorriza.content.model.from.CommentReplyFrom
import com.dorriza.content.model.from.ReportFrom
import com.dorriza.stub.server.installContentRoutes
import com.dorriza.user.UserStubTest
import com.dorriza.user.api.repo.AuthorRepo
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentRepoTest : UserStubTest() {

    init {
        // Runs at construction, so the content routes are installed before the inherited setup
        // starts the server.
        server.installContentRoutes()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Logs in with password before each test, so later requests carry that user's token.
        AuthorRepo(app).loginWithPassword("13800000000", "123456").await()
    }

    @Test
    fun contentListPagesFromServer() = runBlocking {
        // Sorted by "hot_desc", the list is expected to come back as content 3, 2, 1.
        val page = ContentRepo(app).getList("", null, null, 0, 0, "", -1, "hot_desc", null, 1).single()
        assertEquals(listOf(3L, 2L, 1L), page.getList()!!.map { it.id })
        assertEquals(2L, page.getList()!!.first().user!!.id)
    }

    @Test
    fun detailHasItsTextAndComments() = runBlocking {
        // await blocks until the detail arrives, and the body is expected as raw HTML.
        val detail = ContentRepo(app).getContentDetail(1L).await().data!!
        assertEquals("<p>正文一</p>", detail.content)
        assertEquals(listOf("写得好"), CommentRepo(app, RequestHandlerImpl(app)).getCommentList(1L, 1).single().getList()!!.map { it.content })
    }

    @Test
    fun commentAndReplyPostAndShow() = runBlocking {
        val repo = CommentRepo(app, RequestHandlerImpl(app))
        // Posts a comment on content 1, and it is expected to appear first in that content's
        // comment list.
        val comment = repo.publishComment(CommentPublishFrom(1L, "好文"))
        assertEquals(SUCCESS, comment.status)
        assertEquals("好文", repo.getCommentList(1L, 1).single().getList()!!.first().content)

        // The reply targets the new comment's id, and that comment's reply list is expected to
        // show it.
        assertEquals(SUCCESS, repo.replyComment(comment.data!!.id, CommentReplyFrom("同意")).status)
        assertEquals(listOf("同意"), repo.getReplyList(comment.data!!.id, 1).single().getList()!!.map { it.content })
        // both reached the owner of content 1 (the signed-in user) as comment messages
        assertEquals(2, MessageRepo(app).getCommentPage(1).single().getList()!!.size)
    }

    @Test
    fun reportNeedsReason() {
        val repo = ReportRepo(app)
        // The report without reason text and with 0L is expected to fail, while the one with 1L
        // and "广告" succeeds. Only the success is stored on the server, giving a count of 1.
        assertEquals(ERROR, repo.report(ReportFrom("content", 2L, 0L)).await().status)
        assertEquals(SUCCESS, repo.report(ReportFrom("content", 2L, 1L, "广告")).await().status)
        assertEquals(1, server.state.collection("contentReports").size)
    }

    @Test
    fun followToggles() = runBlocking {
        val repo = FollowRepo(app)
        // 1 follows user 2 and 0 unfollows, and the follow page is expected to show then drop that
        // user.
        assertEquals(SUCCESS, repo.followOrNot(1, 2L).await().status)
        assertEquals(listOf(2L), repo.followPage1(1L, 1).single().getList()!!.map { it.id })
        assertEquals(SUCCESS, repo.followOrNot(0, 2L).await().status)
        assertTrue(repo.followPage1(1L, 1).single().getList()!!.isEmpty())
    }

    @Test
    fun likeMessageListReadsItems() = runBlocking {
        // A like on content 1 is expected to produce one message on the collect-and-like page.
        assertEquals(SUCCESS, ContentRepo(app).likeOrNot(1L, 1).await().status)
        assertEquals(1, MessageRepo(app).getCollectAndLikePage(1).single().getList()!!.size)
    }
}
