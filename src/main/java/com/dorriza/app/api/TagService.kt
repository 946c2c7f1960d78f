/*
 * Declares the tag endpoints, which have no fixed service path. Every URL starts with a {path}
 * segment filled from the solution argument, so one interface serves several back-end prefixes.
 * TagRepo calls these through the service that TagServiceDelegate supplies.
 */
package com.dorriza.app.api

import com.dorriza.app.model.Tag
import com.dorriza.app.model.TagForm
import com.dorriza.app.model.TagInfo
import com.dorriza.app.model.UpdateTagForm
import com.dorriza.base.model.api.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TagService {

    @GET("{path}/tag/list")
    suspend fun listTags(@Path("path") solution: String?, @Query("type") type: String?): Result<List<Tag>>

    @GET("{path}/tag/info/list")
    suspend fun listTagInfos(@Path("path") solution: String?, @Query("tagType") tagType: String?, @Query("targetId") targetId: Long, @Query("targetType") targetType: String?): Result<List<TagInfo>>

    @DELETE("{path}/tag/{id}")
    suspend fun deleteTag(@Path("path") solution: String?, @Path("id") id: Long): Result<Any>


    /**
     * Sends the UpdateTagForm as a JSON body, while tagType, targetId and targetType go in the
     * query string to pick the target.
     */
    @PUT("{path}/tag/info")
    @Headers("Content-Type:application/json")
    suspend fun updateTagInfo(
        @Path("path") solution: String?,
        @Body form: UpdateTagForm,
        @Query("tagType") tagType: String?,
        @Query("targetId") targetId: Long,
        @Query("targetType") targetType: String?,
    ): Result<Any>


    @POST("{path}/tag")
    @Headers("Content-Type:application/json")
    suspend fun addTag(@Path("path") solution: String?, @Body form: TagForm?): Result<Tag>
}
