/*
 * Pages users for a user list screen, filling each page from a repository chosen by list type.
 * applyArguments must run before getList: it reads the keyword, list type and user id from the
 * Bundle, and reads selfId from the "user" shared preferences. getList then picks the source for
 * listType and marks every item with the self flags that the row item reads. The fields are plain
 * vars that the two methods share.
 */
package com.dorriza.content.ui.fragment.user

import android.app.Application
import android.os.Bundle

import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.mapPageResult
import com.dorriza.content.model.KeywordModel
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.model.UserItemVO
import com.dorriza.content.model.enumType.UserListType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CtUserListModel(app: Application, val contentRepo: ContentRepo, val followRepo: FollowRepo,
                      val handler: RequestHandler) : UIViewModel(app) {

    /**
     * Holds the id of the KeywordModel passed in, not the model itself; stays null when no keyword
     * was given.
     */
    var searchKeyword: String? = null
    var userId: Long = 0
    var selfId: Long = 0
    var listType: UserListType = UserListType.search
    private val spf by lazy {
        app.getSharedPreferences("user", 0);
    }

    /**
     * Search and atUser lists query contentRepo with the keyword. follow loads follows for userId,
     * and any other type, such as fans or message, loads fans.
     */
    fun getList(page: Int): Flow<PageResult<UserItemVO>> {
        return when (listType) {
            UserListType.search, UserListType.atUser -> {
                contentRepo.searchUserList(searchKeyword, listType, page)
            }
            UserListType.follow -> followRepo.followPage1(userId, page)
            else -> followRepo.fansPage1(userId, page)
        }.map { result ->
            // 标记每一项是否为当前登录用户
            result.mapPageResult {
                // isSelf compares selfId with the list's userId, so every item on one page gets
                // the same value.
                it.isSelf = isSelfId(userId)
                it.selfId = selfId
                it
            }
        }
    }

    private fun isSelfId(id: Long) = selfId == id


    fun applyArguments(extra: Bundle) {
        val searchKeyword = extra.getSerializable("searchKeyword") as? KeywordModel
        this.searchKeyword = searchKeyword?.id
        val type = extra.getString("type")
        val location = extra.getString("location")
        this.userId = extra.getLong("userId")
        // type takes priority over location, and search is used when neither names a scene.
        listType = UserListType.getScene(type ?: "") ?: UserListType.getScene(location ?: "") ?: UserListType.search
        // A search keyword forces search whatever type said. The at-user keyword is tried only
        // without one, and when present it switches to atUser.
        if (!this.searchKeyword.isNullOrEmpty()) {
            listType = UserListType.search
        } else {
            val atKeyword = extra.getSerializable("atUserSearchKeyword") as? KeywordModel
            this.searchKeyword = atKeyword?.id
            if (!this.searchKeyword.isNullOrEmpty()) {
                listType = UserListType.atUser
            }
        }
        // 0 when no id is stored.
        selfId = spf.getLong("userId", 0)
        // Must follow the selfId read: message lists, and lists whose path names no user (the mine
        // tab's fans and follows), load for the logged-in user.
        if (listType == UserListType.message || userId == 0L) {
            userId = selfId
        }
    }

}
