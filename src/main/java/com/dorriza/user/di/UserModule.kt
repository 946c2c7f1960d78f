/*
 * Static providers that each read one value from the AuthorRepo they are given; preLogin wraps the
 * login cache, which may be null.
 */
package com.dorriza.user.di

import com.dorriza.base.model.BaseUser
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.model.PreLoginUser

/**
 * 由 AuthorRepo 提供登录 token、当前用户与一键登录页展示的上次登录用户。
 */
class UserModule {

    object UserModuleProviders {

        /**
         * JvmStatic lets Java callers use these as static methods.
         */
        @JvmStatic
        fun loginToken(repo: AuthorRepo): String = repo.getToken()

        @JvmStatic
        fun baseUser(repo: AuthorRepo): BaseUser = repo.getCachedUser()

        @JvmStatic
        fun preLogin(repo: AuthorRepo): PreLoginUser = PreLoginUser(repo.getLoginUserCache())
    }
}
