/*
 * Checks a viewer entering a live room and the room state shown afterwards, and checks that
 * LiveRoomModel passes a typed comment to its send callback and clears the input.
 */
package com.dorriza.live

import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest : LiveStubTest() {

    /**
     * Builds a new repo on each access, so it always reads the current token store.
     */
    private val repo get() = LiveRoomRepo(app)

    @Test
    fun audienceEntersRoomAndSeesItsState() = runBlocking {
        // Switches to user 2, so user 1 stays the anchor of room 1 and user 2 enters as audience.
        signIn(2)
        // The record is looked up by room, and later by its record id.
        val record = repo.getRecordInfo(roomId = 1).data!!
        assertEquals(LiveStatus.living, record.status)
        assertEquals("翠友好物直播", record.name)

        val entered = repo.enterRoom(record.id)
        assertEquals(SUCCESS, entered.status)
        assertEquals("audience", entered.data!!.liveRecordUser!!.role)
        // The play URL is expected to be built from the stub's stream name.
        assertEquals("rtmp://127.0.0.1/live/seedstream1", entered.data!!.live!!.getPlayUrl())
        // the anchor and the new viewer are on line
        assertEquals("在线2 累计2", repo.getRecordInfo(recordId = record.id).data!!.getRoomCount(app))
    }

    @Test
    fun sentCommentGoesOutAndClearsTheInput() {
        // No server call is needed here, because the test only checks the model's send path.
        val model = LiveRoomModel(app, repo, RequestHandlerImpl(app))
        val sent = mutableListOf<String>()
        model.onSendMessage { sent.add(it) }
        model.messageInput.set("主播好")
        // sendMessage is expected to pass the input text to the callback and then set the input to
        // an empty string.
        model.sendMessage()
        assertEquals(listOf("主播好"), sent)
        assertEquals("", model.messageInput.get())
    }
}
