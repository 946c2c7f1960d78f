/*
 * Loads topic data from two services and converts the stored-object models into app models by
 * property copying with DataCopy. Paged queries come back as Flows of PageResult<Topic>. Category
 * and detail lookups are wrapped as Resource through mapResource and exposed as LiveData. Every
 * Topic conversion goes through toTopic.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.SearchService
import com.dorriza.content.api.service.TopicService
import com.dorriza.content.model.Topic
import com.dorriza.content.model.TopicCategory
import com.dorriza.content.model.modelPO.TopicPO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.dorriza.base.network.data.copy.copy

class TopicRepo(context: Context) : BaseRepo(context) {

    private val service: TopicService by findService()
    private val searchService: SearchService by findService()

    /**
     * Converts each item of every emitted page with toTopic through dataMap.
     */
    private fun Flow<PageResultImpl<TopicPO>>.toTopicFlowPage(): Flow<PageResult<Topic>> {
        return dataMap {
            toTopic(it)
        }
    }

    /**
     * mapResult converts only the payload inside each emitted Result.
     */
    private fun Flow<Result<TopicPO>>.toResult(): Flow<Result<Topic>> {
        return map { result -> result.mapResult { toTopic(it) } }
    }

    fun getCategories(): LiveData<Resource<List<TopicCategory>>> {
        // The categories keep the order the service returns them in, so "first" means the
        // service's first item. An empty list gives an empty result with nothing selected.
        val result = service.getTopicCategories().map { it.mapResult<List<TopicCategory>, List<TopicCategory>> { list ->
            val result = mutableListOf<TopicCategory>()
            list.forEachIndexed { index, po ->
                DataCopy.copy<TopicCategory>(po).also {
                    // The first category starts out selected
                    if (index == 0) {
                        it.isSelect = true
                    }
                    result.add(it)
                }
            }
            result
        } }
        return result.mapResource().asLiveData()
    }

    fun getDetail(id: Long): LiveData<Resource<Topic>> {
        val result = service.getTopic(id).toResult()
        return result.mapResource().asLiveData()
    }

    fun getTopicPage(categoryId: Long, page: Int): Flow<PageResult<Topic>> {
        val result = service.getPageWithCategory(categoryId, page).toTopicFlowPage()
        return result
    }

    fun searchTopics(key: String?, page: Int): Flow<PageResult<Topic>> {
        // A null key is sent as an empty string, and each request asks for 15 items per page.
        val result = searchService.getTopic(key ?: "", page, 15).toTopicFlowPage()
        return result
    }

    // Builds a Topic from the matching properties of the PO
    private fun toTopic(po: TopicPO): Topic {
        return DataCopy.copy<Topic>(po)
    }
}
