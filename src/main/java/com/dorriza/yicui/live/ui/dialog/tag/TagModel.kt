/*
 * Holds the context for tag screens in a view model that lasts beyond a single view: role, record,
 * tag and owner ids, the chosen Tag, a search keyword and an observable tag name. All members are
 * plain getters and setters with no checks. The ids default to 0, the keyword to empty and the tag
 * to null.
 */
package com.dorriza.yicui.live.ui.dialog.tag

import android.app.Application
import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.live.model.Tag

class TagModel @ViewModelInject constructor(
    app: Application

) : UIViewModel(app) {

    private var roleId = 0L

    private var tagId = 0L

    private var recordId = 0L

    /**
     * This has no setter. Callers change it through the ObservableField returned by getTagName, so
     * any view bound to it sees each update.
     */
    private val tagName = ObservableField<String>()
    private var keyword: String = ""

    private var ownerId = 0L
    private var tag: Tag? = null


    fun getOwnerId(): Long {
        return ownerId
    }

    fun getRecordId(): Long {
        return recordId
    }

    fun getTag(): Tag? {
        return tag
    }

    fun getTagId(): Long {
        return tagId
    }

    fun getTagName(): ObservableField<String> {
        return tagName
    }

    fun getKeyword(): String {
        return keyword
    }

    fun getRoleId(): Long {
        return roleId
    }

    fun setOwnerId(ownerId: Long) {
        this.ownerId = ownerId
    }

    fun setRecordId(recordId: Long) {
        this.recordId = recordId
    }

    fun setTag(tag: Tag?) {
        this.tag = tag
    }

    fun setTagId(tagId: Long) {
        this.tagId = tagId
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun setRoleId(roleId: Long) {
        this.roleId = roleId
    }
}
