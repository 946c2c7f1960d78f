/*
 * Backs a tag list screen. reloadData fetches tags for the current scope, type, parentId and
 * category, adds an action entry to each tag's child list, caches them and passes them over a
 * channel to getList. getList answers from that cache once it is filled and applies the search
 * filter. addTag, deleteTag and updateSelection change the cached tags in place next to their
 * repository calls, and saveTags sends a list back.
 */
package com.dorriza.app.ui.fragment.tag

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.dorriza.app.api.tag.TagRepo
import com.dorriza.app.model.Tag
import com.dorriza.app.model.tagFrom
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.map
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class TagModel(application: Application,private val repo: TagRepo) : UIViewModel(application) {

    var parentId = 0L

    var type: String = ""

    var scope: String = ""

    var category: String = ""

    var searchText = ObservableField<String>()

    val mode = ObservableField<String>()

    val loading = ObservableBoolean()

    private val tags = mutableListOf<Tag>()

    /**
     * Created with no capacity, so reloadData's send suspends until a getList call receives it,
     * and each result reaches only one receiver.
     */
    private val results = Channel<Resource<List<Tag>?>>()


    /**
     * Returns the cached list when it is filled; otherwise suspends until reloadData sends a
     * result through the channel. The result is then passed through filterTags, which returns it
     * unfiltered whenever no search text is set.
     */
    suspend fun getList(): Resource<List<Tag>?> {
        return withContext(Dispatchers.IO) {
            // An empty cache, before the first load or after a load that returned no tags, makes
            // this call wait for the next reloadData result.
            if (tags.isNotEmpty()) {
                return@withContext Resource.success(tags)
            }
            results.receive()
        }.map getList@{
            return@getList filterTags(it)
        }
    }

    /**
     * Only the isSelect flag is copied, and only onto top-level tags with a matching id; child
     * tags inside tagList are not checked.
     */
    fun updateSelection(tag: Tag) {
        for (e in tags) {
            if (e.id == tag.id) {
                e.isSelect = tag.isSelect
            }
        }
    }

    fun addTag(tagName: String, id: Long? = null, body: () -> Unit) {
        launchApi {
            val tag = tagFrom(id, arrayOf(tagName), type)
            val response = repo.addTag(scope, tag)
            if (response.status == SUCCESS) {

                // With an id, the new tag becomes a child of the cached tag with that id. Without
                // one, it becomes a new top-level tag with its own action entry.
                if (id != null) {
                    //查找父级，并更新到父级下面
                    val oTag = tags.firstOrNull { it.id == id }

                    // When no cached tag has that id, oTag is null and the new tag is not inserted
                    // anywhere.
                    if (oTag?.tagList.isNullOrEmpty()) {
                        oTag?.tagList = ArrayList()
                    }
                    if (response.data is Tag && oTag != null) {
                        val newTag = response.data as Tag
                        // The insert index comes from the parent's tagList size minus one, so the
                        // new tag goes before the trailing action entry; an empty list uses 0.
                        oTag.tagList?.add(((oTag.tagList?.size ?: 1) - 1).coerceAtLeast(0), newTag)
                    }

                } else {
                    if (response.data is Tag) {
                        tags.add(addActionTag((response.data as Tag)))
                    }
                }
                // These steps run only on success, so body is never called when the add fails.
                searchText.set("")
                body()
            }
        }
    }

    suspend fun deleteTag(tag: Tag, id: Long? = null): Resource<Any> {
        // The cache is changed before the repository call, so the tag is gone locally whatever the
        // delete returns.
        if(id!= null){
            tags.firstOrNull{it.id == id }?.apply {
                tagList?.remove(tag)
            }
        }else{
            tags.remove(tag)
        }
        return repo.deleteTag(scope, tag.id)
    }

    fun filterTags(originTags: List<Tag>?): List<Tag>? {
        //未输入搜索条件，不用过滤
        val searchTag = searchText.get() ?: return originTags
        // An empty or missing search text means no filtering.
        if (searchTag.isNullOrEmpty() || originTags == null) {
            return originTags
        }

        var newTags = mutableListOf<Tag>()
        for (tag in originTags) {

            // tag.apply sets isSearch on the cached tag itself before the copy is taken.
            val searchedTag = DataCopy.copy<Tag>(tag.apply {
                name.let {
                    isSearch = it?.contains(searchTag) == true
                }
            }).apply {
                if (!isSearch) {
                    tagList = tag.tagList?.filter { ct -> ct.name?.contains(searchTag) == true || ct.isAction }?.toMutableList()
                }else{
                    tagList = tag.tagList
                }
            }

            newTags.add(searchedTag)
        }
        // Take the search "ab" and an unmatched parent with children "abc", "x" and the action
        // entry. It keeps "abc" and the action entry, size 2, so it stays. A parent whose only
        // remaining child is the action entry has size 1 and is dropped.
        return newTags.filter { it.isSearch || (it.tagList?.size ?: 0 > 1)  }

    }

    suspend fun saveTags(tags1: List<Tag>): Resource<Any> {
        return repo.updateTags(scope, tags1, type, parentId, category)
    }

    fun reloadData() {
        viewModelScope.launch {
            // The map step runs appendActions only when the response carries data.
            repo.tagList(scope, type, parentId, category).map { v ->
                return@map v?.let {
                    appendActions(v)
                }
            }.let {
                if (it.status == SUCCESS) {
                    // The cache is replaced with the results. On failure the error is sent, so a
                    // waiting getList returns.
                    tags.clear()
                    tags.addAll(it.data ?: emptyList())
                    results.send(Resource.success(tags))
                } else {
                    results.send(it)
                }
            }
        }
    }

    private fun appendActions(tlist: List<Tag>): List<Tag> {

        // Each tag is changed in place, and the same list is returned.
        return tlist.apply {
            forEach {
                addActionTag(it)
            }
        }
    }

    private fun addActionTag(it: Tag): Tag {
        it.apply {
            if (tagList.isNullOrEmpty()) {
                tagList = arrayListOf()
            }
            // Each call adds one more action Tag at the end of a new mutable copy of tagList.
            tagList = tagList?.toMutableList()?.apply {
                add(Tag().apply {
                    isAction = true
                })
            }
        }
        return it
    }

    init {
        // The mode field starts as "normal".
        mode.set("normal")
    }


}
