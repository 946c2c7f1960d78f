/*
 * Turns TagService calls into Resource results through withApiContextResource, with the service
 * fetched via TagServiceDelegate. tagList joins two requests, the tags of a type and the infos
 * attached to one target, and flags the matching items.
 */
package com.dorriza.app.api.tag

import android.content.Context
import com.dorriza.app.api.TagService
import com.dorriza.app.model.Tag
import com.dorriza.app.model.TagForm
import com.dorriza.app.model.UpdateTagForm
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo

class TagRepo(context: Context) : BaseRepo(context) {


    private val service by TagServiceDelegate(this)

    suspend fun addTag(solution: String?, form: TagForm?): Resource<Tag> {

        return withApiContextResource {
            log("$form")
            service.addTag(solution, form)
        }
    }


    suspend fun deleteTag(solution: String?, id: Long): Resource<Any> {
        return withApiContextResource {
            service.deleteTag(solution, id)
        }
    }


    suspend fun updateTags(solution: String?, list: List<Tag>?, tagType: String?, targetId: Long, targetType: String?): Resource<Any> {
        return withApiContextResource {
            // Only the ids of the given tags are sent, and a null list yields a form holding null
            // rather than an empty list.
            val form = UpdateTagForm(list?.map { it.id })
            log("update:form:$form")
            service.updateTagInfo(solution, form, tagType, targetId, targetType)
        }
    }

    suspend fun tagList(solution: String?, tagType: String?, targetId: Long, targetType: String?): Resource<List<Tag>> {
        return withApiContextResource {
            // Runs both requests in turn, and a non-zero code in either one returns the listTags
            // result unmarked.
            val tagInfos = service.listTagInfos(solution, tagType, targetId, targetType)
            val result = service.listTags(solution, tagType)
            if (result.code != 0 || tagInfos.code != 0) {
                return@withApiContextResource result
            }
            // Mark every tag already attached to the target as selected
            return@withApiContextResource result.mapResult {
                it?.forEach { tag ->
                    tag.tagList?.forEach { item ->
                        tagInfos.data?.forEach { tagInfo ->
                            if (tagInfo.tagId == item.id) {
                                item.isSelect = true
                            }
                        }
                    }
                }
                it
            }
        }


    }

}
