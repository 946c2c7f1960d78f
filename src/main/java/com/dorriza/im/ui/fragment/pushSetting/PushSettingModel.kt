/*
 * A view model that hands push-subscription calls straight to PushRepo. One call lists the
 * subscriptions, and the other picks subscribe or unsubscribe by a flag.
 */
package com.dorriza.im.ui.fragment.pushSetting

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.PushRepo
import com.dorriza.im.model.PushSubscribes

class PushSettingModel(app: Application, private val repo: PushRepo) : UIViewModel(app) {

    /**
     * Each call returns the repository's LiveData as it is, and this class caches nothing.
     */
    fun subscribesList(): LiveData<Resource<List<PushSubscribes>>> = repo.getListSubScribes()

    /**
     * Subscribes to or unsubscribes from the pushes of [serviceTargetType].
     */
    fun setSubscribe(serviceTargetType: String, subscribe: Boolean): LiveData<Resource<Any>> =
        if (subscribe) repo.subscribes(serviceTargetType) else repo.unSubscribes(serviceTargetType)
}
