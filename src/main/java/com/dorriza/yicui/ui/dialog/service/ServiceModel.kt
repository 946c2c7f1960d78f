/*
 * View model for the customer service dialog: the dialog fills number, channelType and targetId,
 * then findService asks AppRepo for a session by targetId and channel and stores the returned user
 * id in userId for the chat links.
 */
package com.dorriza.yicui.ui.dialog.service

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.api.repo.AppRepo

class ServiceModel @ViewModelInject constructor(
    app: Application,
    private val repo: AppRepo
) : UIViewModel(app) {

    val number = ObservableField<String>()
    var userId = ObservableField<String>()
    val channelType = ObservableInt()

    var targetId: Long = 0

    fun findService(body: () -> Unit) {
        launchApi {
            val type = if (channelType.get() == 0) {
                "mall"
            } else {
                "live"
            }
            val it = repo.getCsSession(targetId, type)
            if (it.status == SUCCESS) {
                // If data, user or id is null, toString on the nullable chain stores the text
                // null.
                userId.set(it.data?.user?.id.toString())
            }
            body()
        }

    }
}
