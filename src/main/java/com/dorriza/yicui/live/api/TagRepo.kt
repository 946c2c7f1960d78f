/*
 * Exposes the tag endpoints to callers. One-shot suspend calls run inside withApiContextResource,
 * while the two paging calls return the service's Flow unwrapped. The service is resolved through
 * TagServiceDelegate on every access to the property, so each call fetches it from the base repo
 * anew.
 */
package com.dorriza.yicui.live.api

import android.content.Context

import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.yicui.live.model.form.LiveTagInfoForm
import com.dorriza.yicui.live.model.form.TagForm

class TagRepo(context: Context) : BaseRepo(context) {
    private val serviceDelegate = TagServiceDelegate(this, "")

    private val service by serviceDelegate

    suspend fun addTag(form: TagForm) = withApiContextResource {
        service.addTag(form)
    }

    suspend fun addTagUser(form: LiveTagInfoForm) = withApiContextResource {
        service.addTagUser(form)
    }

    suspend fun deleteTag(id: Long) = withApiContextResource {
        service.deleteTag(id)
    }

    suspend fun deleteUser(id: Long) = withApiContextResource {
        // Removes a tag-to-user record through the info endpoint rather than a user.
        service.deleteTagInfo(id)
    }

    suspend fun editTag(id: Long, form: TagForm) = withApiContextResource {
        service.editTag(id, form)
    }

    suspend fun getTagList(type: String?, tagUserId: Long, name: String?, roleId: Long) =
        withApiContextResource {
            service.listTags(name = name, tagUserId = tagUserId, roleId = roleId, type = type)
        }

    fun pageTags(
        page: Int,
        pageSize: Int,
        type: String,
        tagUserId: Long,
        keyword: String,
        roleId: Long
    ) = service.pageTags(
        page, pageSize, name = keyword, tagUserId = tagUserId, roleId = roleId, type = type
    )

    fun pageTagInfos(page: Int, pageSize: Int, recordId: Long, tagId: Long) =
        service.listTagInfoPage(recordId = recordId, tagId = tagId, page, pageSize)

    suspend fun setTagStatus(id: Long, status: Boolean) = withApiContextResource {
        // The flag goes out as an integer query on the record-user path, so true becomes tag=1 and
        // id is a record-user id.
        service.setUserTag(id, if (status) 1 else 0)
    }

    suspend fun tagInfo(id: Long) = withApiContextResource {
        service.getTag(id)
    }
}
