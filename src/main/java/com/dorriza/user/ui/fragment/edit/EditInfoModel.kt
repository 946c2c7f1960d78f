package com.dorriza.user.ui.fragment.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.model.UserInfoItem
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.Date

/**
 * 编辑个人资料：the rows built from the user by the fragment's item factory, saving one field at
 * once (updateRemote) or all fields together (saveInfo).
 */
class EditInfoModel(app: Application, private val authorRepo: AuthorRepo) : UIViewModel(app) {

    private var user: BaseUser? = null
    private var itemFactory: ((Int, String) -> UserInfoItem?)? = null
    private val items = MutableLiveData<List<UserInfoItem>>()
    private val uploadState = MutableLiveData<Resource<Any>>()
    private var imageKey = "avatar"

    /** The user set from the server, else the one saved at login, or null when none is stored. */
    fun currentUser(): BaseUser? = user ?: authorRepo.getLoginUserCache()

    /** The signed-in user as read from the server. */
    fun observeSelf(type: Type): LiveData<BaseUser> = authorRepo.getUserInfo(null, type)

    fun setUser(user: BaseUser?) {
        this.user = user
    }

    fun setItemFactory(creator: (Int, String) -> UserInfoItem?) {
        itemFactory = creator
    }

    /**
     * One row per key that the factory turns into an item; with [editable] false no row can be
     * edited.
     */
    fun configure(keys: Array<String>, editable: Boolean) {
        val creator = itemFactory ?: return
        items.value = keys.mapIndexedNotNull { i, name ->
            creator(i, name)?.also { if (!editable) it.canEdit = false }
        }.filter { !it.ignore }
    }

    fun items(): LiveData<List<UserInfoItem>> = items

    fun uploadState(): LiveData<Resource<Any>> = uploadState

    /** The image row whose picture is being picked. */
    fun markUploading(key: String) {
        imageKey = key
    }

    fun imageKey(): String = imageKey

    /** Field values to send: rows that are not groups, dates as their time in milliseconds. */
    fun buildParams(list: List<UserInfoItem>): Map<String, Any> {
        val params = HashMap<String, Any>()
        list.forEach { item ->
            val value = item.value ?: return@forEach
            if (item.isGroup) return@forEach
            params[item.key] = if (value is Date) value.time else value
        }
        return params
    }

    /** Saves all fields; the outcome arrives through uploadState. */
    fun saveInfo(params: Map<String, Any>) {
        viewModelScope.launch {
            uploadState.value = authorRepo.editInfoAsync(params)
        }
    }

    /** Saves one field; [onSaved] runs only when the server accepted it. */
    fun updateRemote(item: UserInfoItem, newValue: Any, onSaved: () -> Unit) {
        viewModelScope.launch {
            val value = if (newValue is Date) newValue.time else newValue
            if (authorRepo.editInfoAsync(mapOf(item.key to value)).status == SUCCESS) {
                onSaved()
            }
        }
    }
}
