package com.dorriza.content.ui.fragment.publish.atUser

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * @用户页的搜索框
 */
@HiltViewModel
class CtAtUserModel @Inject constructor(app: Application) : UIViewModel(app) {

    /** 输入的关键字 */
    val text = ObservableField<String>()
}
