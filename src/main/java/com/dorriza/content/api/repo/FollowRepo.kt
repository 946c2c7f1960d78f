/*
 * Exposes the follow service to callers: the follow toggle becomes LiveData of a Resource, and the
 * fans and following pages are flows whose results are converted by FansUserMapper and
 * FollowUserMapper into pages of UserItemVO.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.ContentFollowService
import com.dorriza.content.model.UserItemVO
import kotlinx.coroutines.flow.Flow

class FollowRepo(context: Context) : BaseRepo(context) {
    val service by findService<ContentFollowService>()

    // Maps the service result to a Resource and logs API errors
    fun followOrNot(follow: Int, uid: Long): LiveData<Resource<Any>> =
        service.followUser(follow, uid).mapResource().asLiveData()

    /**
     * lastId is passed to the service unchanged, and dataMap applies FansUserMapper to the fetched
     * page.
     */
    fun fansPage1(uid: Long, lastId: Int): Flow<PageResult<UserItemVO>> =
        service.getFansPage(uid, lastId).dataMap(FansUserMapper)

    /**
     * Mirrors fansPage1 but requests the following list and maps it with FollowUserMapper.
     */
    fun followPage1(uid: Long, lastId: Int): Flow<PageResult<UserItemVO>> =
        service.getFollowPage(uid, lastId).dataMap(FollowUserMapper)
}
