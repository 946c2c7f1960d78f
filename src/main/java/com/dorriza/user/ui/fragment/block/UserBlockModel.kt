/*
 * Backs the block list: loadPage passes a page number to BlockRepo, and requestUnblock feeds an id
 * into a SimpleTrans that calls blockRepo.removeBlock. getUnblockResult exposes that call's result
 * as LiveData. unblock only touches the repo's local copy, and the fragment calls it after a
 * success.
 */
package com.dorriza.user.ui.fragment.block

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.BlockRepo
import com.dorriza.user.model.BlockUser
import kotlinx.coroutines.flow.Flow

class UserBlockModel(app: Application, private val blockRepo: BlockRepo) : UIViewModel(app) {


    fun loadPage(page: Int): Flow<PageResultImpl<BlockUser>> {

        return blockRepo.getBlockPage(page)

    }

    /**
     * Holds the row awaiting its unblock result; the fragment sets it on click and clears it after
     * success.
     */
    var selectedUser: BlockUser? = null

    fun unblock(id: Long) {
        blockRepo.removeLocalBlock(id)
    }

    private val unBlock = SimpleTrans.create<Long, Resource<Any?>> {
        blockRepo.removeBlock(it)
    }

    fun requestUnblock(id: Long) {
        unBlock.trigger(id)
    }

    fun getUnblockResult(): LiveData<Resource<Any?>> {
        return unBlock.asLiveData()
    }
}
