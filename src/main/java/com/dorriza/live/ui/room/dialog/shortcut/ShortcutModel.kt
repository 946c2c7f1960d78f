/*
 * Keeps the comment templates of one live room for a dialog. initFromExtras must run first, since
 * it sets the room id that every request uses and starts the first load. Each load publishes its
 * result to commentList. Adding or deleting a template refetches the whole list on success.
 */
package com.dorriza.live.ui.room.dialog.shortcut

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveComment

/**
 * desc 评论模板管理
 */
class ShortcutModel(app: Application, private val repo: LiveRoomRepo) : UIViewModel(app) {

    /**
     * Stays 0 until initFromExtras sets it.
     */
    var roomId = 0L
        private set

    val commentList = MutableLiveData<List<LiveComment>>()

    /**
     * 加载模板数据
     */
    fun getComments() {
        launchApi {
            val data = repo.getCommentTemplates(roomId)
            if (data.status == SUCCESS) {
                // A null payload becomes an empty list, so observers never receive null.
                commentList.value = data.data ?: emptyList()
            } else {
                dispatchToast(data.message)
            }
        }
    }

    /**
     * 新增评论
     */
    fun addComment(content: String) {
        launchApi {
            val data = repo.addCommentTemplate(roomId, content)
            if (data.status == SUCCESS) {
                // Only the load path shows a toast; a failed add shows nothing.
                getComments()
            }
        }
    }

    /**
     * 删除评论
     */
    fun deleteComment(data: LiveComment) {
        launchApi {
            val result = repo.deleteCommentTemplate(data.id)
            if (result.status == SUCCESS) {
                getComments()
            }
        }
    }

    fun initFromExtras(extra: Bundle) {
        // getLong returns 0 when the key is absent.
        this.roomId = extra.getLong("roomId")
        getComments()
    }
}
