package com.dorriza.live

import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.model.form.LiveGoodsForm
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.live.ui.room.fragment.goods.GoodsModel
import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest : LiveStubTest() {

    private val repo get() = LiveRoomRepo(app)

    @Test
    fun audienceEntersRoomAndSeesItsState() = runBlocking {
        signIn(2)
        val record = repo.getRecordInfo(roomId = 1).data!!
        assertEquals(LiveStatus.living, record.status)
        assertEquals("翠友好物直播", record.name)

        val entered = repo.enterRoom(record.id)
        assertEquals(SUCCESS, entered.status)
        assertEquals("audience", entered.data!!.liveRecordUser!!.role)
        assertEquals("rtmp://127.0.0.1/live/seedstream1", entered.data!!.live!!.getPlayUrl())
        // the anchor and the new viewer are on line
        assertEquals("在线2 累计2", repo.getRecordInfo(recordId = record.id).data!!.getRoomCount(app))
    }

    @Test
    fun sentCommentGoesOutAndClearsTheInput() {
        val model = LiveRoomModel(app, repo, RequestHandlerImpl(app))
        val sent = mutableListOf<String>()
        model.onSendMessage { sent.add(it) }
        model.messageInput.set("主播好")
        model.sendMessage()
        assertEquals(listOf("主播好"), sent)
        assertEquals("", model.messageInput.get())
    }

    @Test
    fun goodsAddedToLiveAreSavedAndListed() = runBlocking {
        val goodsModel = GoodsModel(app, repo).apply { liveId = 1 }
        val before = goodsModel.loadGoods(1).single().getList()!!.map { it.name }
        assertEquals(listOf("龙井茶", "碧螺春"), before)

        val added = repo.addGoodsToLive(1, listOf(LiveGoodsForm("", 3, "spu", "普洱茶饼", 168.0, 10)))
        assertEquals(SUCCESS, added.status)
        val after = goodsModel.loadGoods(1).single().getList()!!
        assertEquals(listOf("龙井茶", "碧螺春", "普洱茶饼"), after.map { it.name })
        assertEquals(listOf(0, 1, 2), after.map { it.index })
        assertEquals("1,2,3", repo.hasGoods(1).data)
    }
}
