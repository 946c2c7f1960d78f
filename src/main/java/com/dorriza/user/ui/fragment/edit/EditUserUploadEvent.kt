package com.dorriza.user.ui.fragment.edit

import android.content.Context
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.user.api.repo.AuthorRepo
import org.json.JSONObject

/**
 * The after-upload step of the edit-info page ("user_edit" uploads): the first address is saved as
 * the user's field named by the upload's "key" (the avatar); the addresses go back unchanged.
 */
object EditUserUploadEvent : JbAfterUploadEvent {

    override suspend fun afterUpload(context: Context, urls: Array<String>, event: String?, obj: String?): Array<String> {
        val key = obj?.takeIf { event == "user_edit" && it.isNotEmpty() }?.let { JSONObject(it).optString("key") }
        if (!key.isNullOrEmpty() && urls.isNotEmpty()) AuthorRepo(context).editInfoAsync(mapOf(key to urls[0]))
        return urls
    }
}
