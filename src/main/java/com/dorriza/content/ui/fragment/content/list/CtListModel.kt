/*
 * Holds the query state for a paged content list and turns it into repository flows.
 * readArguments, or readSavedArguments when restoring, must run first: it fills the ids, location,
 * listType and the filter _contentTypes that every request carries. loadList then dispatches on
 * listType to the follow, search, view, category, topic or column/user query, recording the page.
 * Like, collect and delete actions go through SimpleTrans triggers whose LiveData results carry
 * either the new flag or the row position. buildArgs packs the current state into a Bundle using
 * the same keys readSavedArguments reads back.
 */
package com.dorriza.content.ui.fragment.content.list

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.mapResponse
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.map
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.Display
import com.dorriza.content.model.enumType.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.math.abs

/**
 * 内容列表
 */
class CtListModel @ViewModelInject constructor(
    app: Application,
    val repo: ContentRepo,
    private var handler: RequestHandler
) : UIViewModel(app) {

    /**
     * Lazy, so the "user" preferences are opened only when readArguments sees a userId of -1.
     */
    private val spf by lazy {
        app.getSharedPreferences("user", Context.MODE_PRIVATE)
    }

    var contentType: ContentType? = null
    /**
     * A negative columnId makes getList query by user instead of by column.
     */
    var columnId: Long = 0L

    var location: String? = null
    var userId: Long = 0L
    var haveBanner: Boolean = false
    var haveModule: Boolean = false
    var haveCategory: Boolean = false
    var code: String? = null
    var columnType: String = "other" //内容栏目的栏目类型
    var display: String = "article" //内容栏目的展示类型

    var sortMode: Int = 0
    /**
     * Comma-separated ContentType names sent as the type filter; set by readArguments and
     * readSavedArguments, and overwritten by getFollowList and by getList when columnId is
     * negative.
     */
    var _contentTypes: String = ""

    /** 列表类型,请求参数中的 type */
    var listType: String? = null

    /**
     * Stays -1 when the arguments name no topic.
     */
    var topicId: Long = -1L
    var topicType: String = "hot_desc"
    var bannerConfigKey: String? = ""
    var moduleConfigKey: String? = ""
    /**
     * Last page requested through loadList, reported by buildArgs.
     */
    var page = 0

    fun doNothing(value: Int) {}

    /**
     * 喜欢
     * */
    private val likeOrNot = SimpleTrans.create<Pair<Int, Content>, Resource<Int>?> {

        // The position is stored before the request so the observer of getLikeResult knows which
        // row to update. abs(isLike - 1) flips the flag: 1 gives 0 and 0 gives 1.
        likePosition = it.first
        val isLike = abs(it.second.isLike - 1)
        // The response is mapped to the requested flag, so a success carries the new like state.
        return@create repo.likeOrNot(it.second.id, isLike).map { resource ->
            resource.map { isLike }
        }
    }

    fun getLikeResult(): LiveData<Resource<Int>?> {
        return likeOrNot.asLiveData()
    }

    /**
     * Stays -1 until the first like is triggered.
     */
    var likePosition = -1
    fun postLikeEvent(position: Int, content: Content) {
        likeOrNot.trigger(Pair(position, content))
    }

    /**
     * 收藏
     * */
    private val collectOrNot = SimpleTrans.create<Pair<Int, Content>, Resource<Int>?> {

        // Same flow as liking: the row position is stored first, then abs(isCollect - 1) turns 1
        // into 0 and 0 into 1.
        collectPosition = it.first
        val isCollect = abs(it.second.isCollect - 1)
        return@create repo.collectOrNot(it.second.id, isCollect).map { resource ->
            resource.map { isCollect }
        }
    }

    fun getCollectResult(): LiveData<Resource<Int>?> {
        return collectOrNot.asLiveData()
    }

    var collectPosition = -1
    fun postCollectEvent(position: Int, content: Content) {
        collectOrNot.trigger(Pair(position, content))
    }

    /**
     * The pair holds the content id first and the list row second.
     */
    private val deleteContent = SimpleTrans.create<Pair<Long, Int>, Resource<Int>?> {
        val position = it.second
        return@create repo.deleteContent(it.first).map { resource ->
            // 返回被删除条目的位置
            // The position travels with the request, so the observer can remove the right row
            // without a separate field.
            resource.map { position }
        }
    }

    fun getDeleteResult(): LiveData<Resource<Int>?> {
        return deleteContent.asLiveData()
    }

    fun postDeleteEvent(id: Long, position: Int) {
        deleteContent.trigger(Pair(id, position))
    }

    /**
     * pageNumber and fragmentsSize go with current and sortMode into every repository list query.
     */
    var pageNumber = 1
    var fragmentsSize = 1

    /**
     * For example, columnId -1 queries that user's short videos, long videos, image-text and
     * articles, replacing the filter; any columnId of zero or more uses the column query with the
     * current _contentTypes.
     */
    fun getList(current: Int) = if (columnId < 0) {
        _contentTypes =
            "${ContentType.short_video},${ContentType.long_video},${ContentType.image_text},${ContentType.article}"
        repo.getContentWithUser(
            columnId,
            userId,
            _contentTypes,
            current,
            pageNumber,
            sortMode,
            fragmentsSize
        )
    } else {
        repo.getContentsWithColumn(
            columnId,
            _contentTypes,
            current,
            pageNumber,
            sortMode,
            fragmentsSize
        )
    }

    fun readArguments(arguments: Bundle) {

        with(arguments) {
            val ctTyp = getString("contentType")
            contentType = ContentType.getType(ctTyp)
            columnId = getLong("columnId", 0)
            // The default applies only when the key is absent.
            columnType = getString("columnType", "other")!!
            display = getString("display", "article")!!
            // Later checks override earlier ones: "column" by default, then "follow", then a
            // search, topic or view location, and haveCategory last. For example, a follow column
            // opened from search ends up as "search".
            listType = getString("type", "column")
            if (columnType == "follow") {
                listType = columnType
            }

            location = getString("location")
            if (location == Location.search.name) {
                listType = "search"
            }
            if (location == Location.topic.name) {
                listType = "topic"
            }
            if (location == Location.view.name) {
                listType = "view"
            }

            topicId = getLong("topicId", -1L)
            userId = getLong("userId", 0)
            // A userId of -1 means the stored user from preferences, which falls back to 0 when
            // nothing is stored.
            if (userId == -1L) {
                userId = spf.getLong("userId", 0L)
            }

            haveBanner = getBoolean("haveBanner")
            haveCategory = getBoolean("haveCategory")
            if (haveCategory) {
                listType = "category"
            }
            code = getString("code", "")
            // Banner and module both read the same "configKey" entry.
            if (haveBanner) {
                bannerConfigKey = getString("configKey", "")
            }
            haveModule = getBoolean("haveModule")
            if (haveModule) {
                moduleConfigKey = getString("configKey", "")
            }
            topicType = getString("topicType", "hot_desc")!!


            // A recommend column gives short_video,image_text on home and article,long_video
            // elsewhere. Other columns follow display. "view" uses the given type or article.
            // Other list types keep image_text or short_video as the only type, and anything else
            // follows display.
            _contentTypes = if (listType == "column") {
                //内容栏目的推荐
                if (columnType == "recommend") {
                    if (location == Location.home.name) {
                        "${ContentType.short_video},${ContentType.image_text}"
                    } else {
                        "${ContentType.article},${ContentType.long_video}"
                    }
                } else {
                    buildDisplayTypes()
                }
            } else if (listType == "view") {
                contentType?.name ?: ContentType.article.name
            } else {
                //tab 标签内指定ContentType
                if (contentType == ContentType.image_text || contentType == ContentType.short_video)
                    contentType?.name ?: buildDisplayTypes()
                else {
                    buildDisplayTypes()
                }
            }
            log(
                this@CtListModel,
                "haveBanner:${haveBanner};\ncontentType:${ctTyp};\ncolumnId:${columnId};\ncolumnType:${columnType};\ndisplay:${display};\nlocation:${location};topicId:${topicId};\ntopicType:$topicType;\nuserId:$userId\ntype:$listType"
            )
        }
    }

    /** 恢复保存的参数 */
    fun readSavedArguments(arguments: Bundle) {
        with(arguments) {
            // Reads the finished filter string back, matching buildArgs, which stores
            // _contentTypes under "contentType"; it defaults to short videos.
            _contentTypes = getString("contentType", ContentType.short_video.toString())
            columnType = getString("columnType", "other")!!
            display = getString("display", "article")!!
            listType = getString("type")
            location = getString("location")
            columnId = getLong("columnId", 0)
            topicId = getLong("topicId", -1L)
            userId = getLong("userId", 0)
            code = getString("code", "")
            searchKeyword = getString("searchKeyword")
            topicType = getString("topicType", "hot_desc")!!
            log(
                this@CtListModel,
                "haveBanner:${haveBanner};\nctType:${_contentTypes};\ncolumnId:${columnId};\ncolumnType:${columnType};\ndisplay:${display};\nlocation:${location};topicId:${topicId};\ntopicType:$topicType;\nuserId:$userId"
            )
        }
    }

    /** 根据 display 获取 类型 */
    private fun buildDisplayTypes(): String {
        // "article" gives article,long_video, "long_video" gives long_video alone, and any other
        // display gives short_video,image_text.
        val display = Display.getType(this.display)
        return when (display) {
            Display.article -> "${ContentType.article},${ContentType.long_video}"
            Display.long_video -> ContentType.long_video.name
            else -> "${ContentType.short_video},${ContentType.image_text}"
        }
    }

    /** 我的关注 */
    private fun getFollowList(current: Int): Flow<PageResult<Content>> {
        // The follow list always asks for all four types, replacing whatever filter was set.
        _contentTypes =
            "${ContentType.short_video},${ContentType.long_video},${ContentType.image_text},${ContentType.article}"
        return repo.getFollowList(
            _contentTypes,
            current,
            pageNumber,
            sortMode,
            fragmentsSize
        )
    }

    /** 分类 */
    private fun getCategoryList(current: Int): Flow<PageResult<Content>> {
        return repo.getContentsWithCode(
            code,
            _contentTypes, current, pageNumber, sortMode, fragmentsSize
        )
    }

    /** 获取参数 */
    fun buildArgs(ids: String, current: Int): Bundle {
        // position, ids and page are added on top of the keys readSavedArguments restores.
        return bundleOf(
            "location" to location,
            "searchKeyword" to searchKeyword,
            "code" to code,
            "columnId" to columnId,
            "userId" to userId,
            "topicId" to topicId,
            "contentType" to _contentTypes,
            "type" to listType,
            "topicType" to topicType,
            "position" to current,
            "ids" to ids,
            "page" to page
        )
    }

    /** 搜索时的关键字 */
    var searchKeyword: String? = null
    private fun getSearchList(current: Int): Flow<PageResult<Content>> {
        return repo.searchContents(
            searchKeyword,
            _contentTypes,
            current,
            pageNumber,
            sortMode,
            fragmentsSize
        )
    }

    private fun getViewList(current: Int): Flow<PageResult<Content>> {
        return repo.getViewList(
            _contentTypes,
            current,
            pageNumber,
            sortMode,
            fragmentsSize
        )
    }

    /**
     * 获取列表中短视频的 Ids
     * */
    fun getListWithShortVideo(current: Int): Flow<PageResult<Long?>> {
        // Runs one combined query with the full state rather than dispatching on listType.
        return repo
            .getList(
                location ?: "",
                searchKeyword,
                code,
                columnId,
                userId,
                _contentTypes,
                topicId,
                topicType,
                listType,
                current
            )
            .map {
                // On code 0 only the ids of short videos are kept; a null list gives null data.
                // Other codes keep the response through mapResponse with an empty id list.
                return@map if (it.code == 0) {
                    val ids = it.getList()?.filter { it.type == ContentType.short_video }
                        ?.map { it.id }
                    PageResultImpl<Long?>()
                        .apply {
                            data = ids
                        }
                } else {
                    mapResponse(it as PageResultImpl<Content>) { data = listOf<Long?>() }
                }
            }
    }

    /** 话题 */
    private fun getTopicList(current: Int): Flow<PageResult<Content>> {
        return repo.getTopicContents(
            _contentTypes,
            topicId,
            topicType,
            current,
            pageNumber,
            sortMode,
            fragmentsSize
        )
    }

    fun loadList(current: Int): Flow<PageResult<Content>> {
        // Recorded before dispatch, so buildArgs reflects the page requested even before the flow
        // yields.
        page = current
        // Any other listType, including "column" and null, falls through to getList.
        return when (listType) {
            "follow" -> {
                getFollowList(current)
            }
            "search" -> {
                getSearchList(current)
            }
            "view" -> {
                getViewList(current)
            }
            "category" -> {
                getCategoryList(current)
            }
            "topic" -> {
                return getTopicList(current)
            }
            else -> getList(current)
        }
    }
}
