/*
 * Holds the goods tab state shared by the goods pages and wraps the repository calls they need:
 * paging goods for liveId, and toggling an item's enable or explain flag. Each toggle runs in
 * launchApi and calls the given callback only when the response status equals SUCCESS, so callers
 * change their local item only after the server accepts.
 */
package com.dorriza.live.ui.room.fragment.goods

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveGoods
import kotlinx.coroutines.flow.Flow

class GoodsModel @ViewModelInject constructor(
    application: Application,
    private val repo: LiveRoomRepo
) : UIViewModel(application) {

    //后台直播间id
    var liveId: Long = 0

    /**
     * 当前选中的tab
     */
    val tabIndex = ObservableInt(0)

    /**
     * 是否可以讲解
     */
    fun enableOrNot(goods: LiveGoods, body: () -> Unit) {
        launchApi {
            // Sends the item's current isEnable value; the item itself is changed only by the
            // caller's callback.
            val resp = repo.enableOrNotGoods(goods.id, goods.isEnable)
            if (resp.status == SUCCESS) {
                body()
            }
        }
    }

    /**
     * Uses whatever liveId holds at call time, so it must be set before paging starts.
     */
    fun loadGoods(page: Int): Flow<PageResultImpl<LiveGoods>> = repo.getGoodsPage(liveId, page)

    /**
     * 是否讲解
     */
    fun sellOrNot(goods: LiveGoods, body: () -> Unit) {
        launchApi {
            val resp = repo.sellOrNotGoods(goods.id, goods.isSell)
            if (resp.status == SUCCESS) {
                body()
            }
        }
    }

}
