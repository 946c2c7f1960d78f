/*
 * Builds a BaseUser from a response map by turning the map into a Gson JSON tree and reading the
 * tree as BaseUser.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.model.BaseUser
import com.dorriza.base.utils.getGson

class  GetUserInfoUserMapper(private val repo: AuthorRepo): (Map<String, Any?>) -> BaseUser? {
    override fun invoke(map: Map<String, Any?>): BaseUser? {
        return getGson().fromJson(getGson().toJsonTree(map), BaseUser::class.java).also {
            // The parsed user is saved as JSON under "user" in repo.spf before it is returned.
            repo.spf.edit().putString("user", getGson().toJson(it)).apply()
        }
    }

}
