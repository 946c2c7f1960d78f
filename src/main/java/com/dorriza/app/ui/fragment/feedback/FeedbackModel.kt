/*
 * Holds the feedback text in two observable fields that the page updates, and turns them into a
 * FeedbackForm posted through SettingRepo.
 */
package com.dorriza.app.ui.fragment.feedback

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.FeedbackForm
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 意见反馈：填写内容与联系方式后提交
 */
class FeedbackModel(app: Application, private val settingRepo: SettingRepo) : UIViewModel(app) {
    val content = ObservableField("")
    val contact = ObservableField("")

    /** Posts the form; null (nothing posted) while the content is blank. */
    fun submit(): LiveData<Resource<Any>>? {
        val text = content.get()?.trim()
        if (text.isNullOrEmpty()) {
            return null
        }
        // The contact is trimmed but not checked, so a field that was never touched is sent as an
        // empty string; images stay null.
        val form = FeedbackForm(text, contact.get()?.trim())
        // The request runs once the LiveData is observed, and it emits the repository's single
        // result.
        return liveData { emit(settingRepo.submitFeedback(form)) }
    }
}
