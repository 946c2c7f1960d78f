/*
 * Keeps the comment bar's CommentBotFrom in LiveData. The cell sets it from its arguments or from
 * events, and its views observe it.
 */
package com.dorriza.content.ui.cell.comment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.model.from.CommentBotFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 评论底栏的数据：评论的对象（内容或评论）、评论数与点赞 / 收藏状态
 */
@HiltViewModel
class CommentBottomModel @Inject constructor(app: Application) : UIViewModel(app) {

    /**
     * Only setFrom writes it; from exposes it read-only.
     */
    private val fromData = MutableLiveData<CommentBotFrom>()

    val from: LiveData<CommentBotFrom>
        get() = fromData

    fun setFrom(from: CommentBotFrom) {
        // Assigning value must happen on the main thread, and it notifies active observers at
        // once.
        fromData.value = from
    }
}
