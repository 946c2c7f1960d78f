/*
 * Follows or unfollows one user and tracks the follow relationship. setUserId must run before
 * toggleFollow, because the request reads userId when it is sent. The companion's toggleFollow
 * does this for callers and shows a confirmation dialog before an unfollow. Each trigger sends the
 * current status's reqStatus to FollowRepo and, on success, replaces the payload with the toggled
 * status, which is exposed through statusLiveData. followState changes only through
 * setFollowStatus.
 */
package com.dorriza.content.ui.viewModel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.showDialog
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.content.model.ContentUser
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.map
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.R
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.model.enumType.FollowStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 关注/取消关注详情的作者
 */
@HiltViewModel
class FollowModel @Inject constructor(
    app: Application,
    private val repo: FollowRepo,
    private val handler: RequestHandler
) : UIViewModel(app) {

    /**
     * Stays 0 until setUserId is called, so a request sent earlier targets id 0.
     */
    private var userId = 0L

    /** 与作者的关注关系，头部的关注按钮跟随它 */
    val followState = ObservableField(FollowStatus.none)

    /**
     * Each trigger runs this lambda with the given status; the resource's payload becomes
     * toggled(current), so success carries the new relationship.
     */
    private val followTrans = SimpleTrans.create { current: FollowStatus ->
        repo.followOrNot(current.reqStatus(), userId).map { resource -> resource.map { toggled(current) } }
    }

    /** 关注请求的结果：成功时为新的关注关系 */
    val statusLiveData: LiveData<Resource<FollowStatus>>
        get() = followTrans.asLiveData()

    fun setUserId(id: Long) {
        userId = id
    }

    /**
     * Writes the status onto the user when one is given, and into followState, which the header
     * button follows.
     */
    fun setFollowStatus(user: ContentUser?, status: FollowStatus) {
        user?.followStatus = status
        followState.set(status)
    }

    /** 由 [current] 切换：未关注时关注，已关注时取消 */
    fun toggleFollow(current: FollowStatus) {
        followTrans.trigger(current)
    }

    /**
     * Flips only our side of the relationship: none and follow_other swap, and follow_me and both
     * swap; e.g. toggling both yields follow_me.
     */
    private fun toggled(current: FollowStatus): FollowStatus = when (current) {
        FollowStatus.none -> FollowStatus.follow_other
        FollowStatus.follow_me -> FollowStatus.both
        FollowStatus.follow_other -> FollowStatus.none
        FollowStatus.both -> FollowStatus.follow_me
    }

    companion object {
        /**
         * Follows [userId] at once; unfollowing asks first in a dialog shown on [manager].
         */
        fun toggleFollow(model: FollowModel, manager: FragmentManager, current: FollowStatus, userId: Long) {
            model.setUserId(userId)
            // A reqStatus of 1 sends the request at once; any other value waits for the dialog's
            // confirm callback.
            if (current.reqStatus() == 1) {
                model.toggleFollow(current)
                return
            }
            // The application context supplies the dialog's title and message strings.
            val app = model.getApplication<Application>()
            showDialog(
                app.getStringRes(R.string.content_unfollow_title),
                app.getStringRes(R.string.content_unfollow_message)
            ) { model.toggleFollow(current) }.showDialog(manager)
        }
    }
}
