/*
 * Serves block-list operations from BlockService and keeps a local JSON copy of blocked user ids
 * in the "block" SharedPreferences. The id-list, block and unblock calls pass through onError with
 * logging, are mapped to plain lists or Resource values, and are exposed as LiveData. Removing a
 * local id rewrites the stored list and sets the "shouldUpdate" flag.
 */
package com.dorriza.user.api.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.user.api.service.BlockService
import com.dorriza.user.model.BlockUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BlockRepo(context: Context) : BaseRepo(context) {
    private val serviceDelegate = BlockServiceDelegate(this@BlockRepo, "")
    private val preferences: SharedPreferences = context.getSharedPreferences("block", Context.MODE_PRIVATE)


    /**
     * Each read goes through the delegate, which asks the repo's getService for the service again.
     */
    val service: BlockService by serviceDelegate

    fun getBlockList(page: Int = 0): LiveData<List<Long>> {
        // A null data payload becomes an empty list.
        return service.getBlockedUserIds(page).onError<Result<List<Long>>>(log = true).map {
            it.data.orEmpty()
        }.asLiveData()
    }

    fun getBlockPage(page: Int, pageSize: Int = 10): Flow<PageResultImpl<BlockUser>> {
        return service.getBlockUsers(page, pageSize)
    }

    fun block(userId: Long): LiveData<Resource<Any?>> {
        // Code 0 becomes SUCCESS, any other code ERROR; a missing message gets fallback text.
        return service.addBlockUser(userId).onError<Result<Any>>(log = true)
            .map { Resource(if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message ?: "unKnow error") }
            .asLiveData()
    }

    fun removeBlock(userId: Long): LiveData<Resource<Any?>> {
        return service.removeBlockUser(userId).onError<Result<Any>>(log = true)
            .map { Resource(if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message ?: "unKnow error") }
            .asLiveData()
    }

    fun getLocalBlockList(): MutableList<Long> {
        // A missing key yields the empty string, which Gson parses to null, so the method falls
        // back to a new empty list.
        return getGson().fromJson<List<Long>>(preferences.getString("userIds", ""), object : TypeToken<List<Long>>() {}.type)?.toMutableList()?: mutableListOf()
    }

    fun removeLocalBlock(userId: Long) {
        val newList = getLocalBlockList().apply {
            remove(userId)
        }
        // Writes the new list together with the shouldUpdate flag; apply commits the edit
        // asynchronously.
        preferences.edit()
            .putString("userIds", getGson().toJson(newList, object : TypeToken<List<Long>>() {}.type))
            .putBoolean("shouldUpdate", true)
            .apply()
    }

}
