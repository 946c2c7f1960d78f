/*
 * ViewModel for the home screen. checkApp, hasLiveRecord and findService each start one repository
 * call through launchApi and report back through callbacks only as described. getUnreadCount
 * instead suspends in the caller's coroutine.
 */
package com.dorriza.yicui.ui.activity

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.api.repo.PushRepo
import com.dorriza.live.api.repo.LiveRepo
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.yicui.api.repo.AppRepo

/**
 * 首页：登录校验、推荐直播、客服入口、推送别名与未读数
 */
class MainModel @ViewModelInject constructor(
    app: Application,
    val authorRepo: AuthorRepo,
    private val imRepo: IMRepo,
    val liveRepo: LiveRepo,
    private val appRepo: AppRepo,
    pushRepo: PushRepo,
) : UIViewModel(app) {

    /**
     * 推送资料（别名），观察时请求
     */
    val pushProfile = pushRepo.getProfile()

    /**
     * 启动时校验登录状态
     */
    fun checkApp() {
        launchApi {
            appRepo.validateLogin()
        }
    }

    /**
     * 有推荐直播时回调 1，否则回调 0
     */
    fun hasLiveRecord(body: suspend (Int) -> Unit) {
        // Example: SUCCESS with a record gives 1. SUCCESS with null data, or any other status,
        // gives 0.
        launchApi {
            val record = appRepo.getRecommendRecord()
            body(if (record.status == SUCCESS && record.data != null) 1 else 0)
        }
    }

    /**
     * 取到商城客服时回调客服的用户 id
     */
    fun findService(body: (Long) -> Unit) {
        launchApi {
            val service = appRepo.getCsSession(1, "mall")
            val userId = service.data?.user?.id
            // On a failed call, or a session without a user id, the callback is never invoked, so
            // callers get no signal for those cases.
            if (service.status == SUCCESS && userId != null) {
                body(userId)
            }
        }
    }

    /**
     * No coroutine is launched here. The caller's scope owns the call and its cancellation.
     */
    suspend fun getUnreadCount(): Resource<Int> = imRepo.getUnreadCount()
}
