/*
 * Holds the record id for the guide screen, and sets it only when the recommend-record call
 * reports success.
 */
package com.dorriza.yicui.ui.activity.guide

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.api.repo.AppRepo

class GuideModel @ViewModelInject constructor(app: Application, val repo: AppRepo) : UIViewModel(app) {

    /**
     * Stays null until a successful response arrives, and GuideActivity reads it on every open
     * click.
     */
    var recordId: Long? = null

    fun requestRecordId() {
        launchApi {
            val data = repo.getRecommendRecord()
            if (data.status == SUCCESS) {
                recordId = data.data
            }
        }
    }

}
