/*
 * Serves content detail, lists, likes, collects, deletion and publishing through ContentService,
 * and user search through SearchService. Each list method passes a list-type word ("column",
 * "user", "follow", "category", "search", "view" or "topic"), or the caller's listType in getList,
 * to the one getContentPage call, along with its filters. The result then goes through
 * toContentPage: pageOnError first, then removal of items whose author is in the block list stored
 * as JSON in the "block" preferences, and only then conversion to Content. Single-shot calls go
 * through mapResource and are exposed as LiveData.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.mapPageResultImpl
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.mapResource
import com.dorriza.base.utils.getGson
import com.dorriza.content.api.service.ContentService
import com.dorriza.content.api.service.SearchService
import com.dorriza.content.model.Content
import com.dorriza.content.model.UserItemVO
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.content.model.from.ImageAndTextFrom
import com.dorriza.content.model.from.ShortVideoFrom
import com.dorriza.content.model.modelPO.ContentPO
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 内容仓库：详情、各类列表、点赞、收藏、删除与发布。
 */
class ContentRepo(context: Context) : BaseRepo(context) {

    private val service by ContentServiceDelegate<ContentService, Any>(this, "")
    private val searchService by SearchServiceDelegate<SearchService, Any>(this, "")

    /** 屏蔽名单与用户模块共用 "block" 偏好里的 userIds */
    private val blockPreferences = context.getSharedPreferences("block", Context.MODE_PRIVATE)

    /**
     * Detail converts with ContentPoToContentFirst, not the ContentPoToContentSecond that list
     * pages use.
     */
    fun getContentDetail(id: Long): LiveData<Resource<Content>> =
        service.getContent(id).map { it.mapResult(ContentPoToContentFirst) }.mapResource().asLiveData()

    fun likeOrNot(id: Long, status: Int): LiveData<Resource<Any?>> =
        service.likeContent(id, status).mapResource().asLiveData()

    fun collectOrNot(id: Long, status: Int): LiveData<Resource<Any?>> =
        service.collectContent(id, status).mapResource().asLiveData()

    fun deleteContent(id: Long): LiveData<Resource<Any?>> =
        service.deleteContent(id).mapResource().asLiveData()

    fun publishShortVideo(from: ShortVideoFrom): LiveData<Resource<Any?>> =
        service.publishShortVideo(from).mapResource().asLiveData()

    fun publishImageAndText(from: ImageAndTextFrom): LiveData<Resource<Any?>> =
        service.publishImageAndText(from).mapResource().asLiveData()

    /** 栏目下的内容；负的栏目 id 由 getContentWithUser 处理 */
    fun getContentsWithColumn(
        columnId: Long, contentTypes: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(service.getContentPage("column", contentTypes, page, sortMode = sortMode, columnId = columnId))

    /** 某个用户发布的内容 */
    fun getContentWithUser(
        columnId: Long, userId: Long, contentTypes: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(service.getContentPage("user", contentTypes, page, sortMode = sortMode, columnId = columnId, userId = userId))

    /** 我关注的人发布的内容 */
    fun getFollowList(
        contentTypes: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(service.getContentPage("follow", contentTypes, page, sortMode = sortMode))

    /** 分类下的内容 */
    fun getContentsWithCode(
        code: String?, contentTypes: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(service.getContentPage("category", contentTypes, page, sortMode = sortMode, code = code))

    /**
     * A null keyword is replaced with an empty string before the request, so the service never
     * receives null here.
     */
    fun searchContents(
        keyword: String?, contentTypes: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(service.getContentPage("search", contentTypes, page, sortMode = sortMode, keyword = keyword ?: ""))

    /** 浏览记录 */
    fun getViewList(
        contentTypes: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(service.getContentPage("view", contentTypes, page, sortMode = sortMode))

    /**
     * Filters by both topicId and topicType under the "topic" list type.
     */
    fun getTopicContents(
        contentTypes: String, topicId: Long, topicType: String, page: Int, pageNumber: Int, sortMode: Int, fragmentsSize: Int
    ): Flow<PageResult<Content>> =
        toContentPage(
            service.getContentPage("topic", contentTypes, page, sortMode = sortMode, topicId = topicId, topicType = topicType)
        )

    /** 一次带上所有条件的列表请求（短视频流取 id 用） */
    fun getList(
        location: String, keyword: String?, code: String?, columnId: Long, userId: Long, contentTypes: String,
        topicId: Long, topicType: String, listType: String?, page: Int
    ): Flow<PageResult<Content>> =
        toContentPage(
            service.getContentPage(
                listType, contentTypes, page, columnId = columnId, userId = userId, code = code,
                keyword = keyword, topicId = topicId, topicType = topicType, location = location
            )
        )

    /** 搜索用户，结果带上列表场景 */
    fun searchUserList(keyword: String?, listType: UserListType, page: Int): Flow<PageResult<UserItemVO>> =
        searchService.getUser(keyword ?: "", page).map { result ->
            result.mapPageResultImpl { user ->
                FollowUserMapper(user).also { it.userListScene = listType }
            }
        }

    /**
     * Order matters here. Blocked authors are removed while items are still ContentPO, so
     * filterBlockedPage matches them by ContentPO.userId before ContentPoToContentSecond runs.
     */
    private fun toContentPage(flow: Flow<PageResultImpl<ContentPO>>): Flow<PageResult<Content>> =
        flow.pageOnError<ContentPO, PageResultImpl<ContentPO>>()
            .map { filterBlockedPage(it).mapPageResultImpl(ContentPoToContentSecond) }

    /** 去掉作者在屏蔽名单里的条目 */
    fun <T> filterBlockedPage(page: PageResultImpl<T>): PageResultImpl<T> {
        // The block list is read and parsed again for every page, so ids saved under "userIds"
        // take effect on the next page without recreating the repo. If the stored value does not
        // parse to a list, the page comes back untouched.
        val blocked = getGson().fromJson<List<Long>>(
            blockPreferences.getString("userIds", ""), object : TypeToken<List<Long>>() {}.type
        ) ?: return page
        // An empty block list also skips filtering and leaves page.data as it was.
        if (blocked.isEmpty()) return page
        // The page is changed in place and then returned. Example: with blocked ids [5, 9] and
        // items by authors 5, 7 and null, only the 7 and null items remain. A null data list stays
        // null.
        page.data = page.data?.filterNot { item ->
            val authorId = when (item) {
                is ContentPO -> item.userId
                is Content -> item.userId
                else -> null
            }
            // Items of any other type, and items with no author id, are never removed.
            authorId != null && authorId in blocked
        }
        return page
    }

    companion object {
        /**
         * Copies the ContentPO fields one by one. type is the only field converted, through
         * ContentType.getType; the others are assigned as they are.
         */
        fun toContent(po: ContentPO): Content = Content().apply {
            id = po.id
            type = ContentType.getType(po.type)
            title = po.title
            summary = po.summary
            content = po.content
            cover = po.cover
            images = po.images
            videoUrl = po.videoUrl
            duration = po.duration
            display = po.display
            userId = po.userId
            user = po.user
            like = po.like
            collect = po.collect
            likeCount = po.likeCount
            collectCount = po.collectCount
            commentCount = po.commentCount
            viewCount = po.viewCount
            imgWidth = po.imgWidth
            imgHeight = po.imgHeight
            createTime = po.createTime
        }
    }
}
