package com.dorriza.user.api.repo

import com.dorriza.base.model.BaseUser
import com.dorriza.base.utils.convert
import com.dorriza.base.utils.json

class  GetUserInfoUserMapper(private val repo: AuthorRepo): (Map<String, Any?>) -> BaseUser? {
    override fun invoke(map: Map<String, Any?>): BaseUser? {
        // The converted user, even when null, is written under "user" before being returned.
        return json().convert(map, BaseUser::class.java).also {
            repo.spf.save("user", json().r(it))
        }
    }

}
