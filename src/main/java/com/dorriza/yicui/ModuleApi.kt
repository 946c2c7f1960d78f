/*
 * Gives base URLs by repository class: ShopRepo and AuthRepo get an https host with path api, and
 * every other repo class gets null.
 */
package com.dorriza.yicui

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.bmall.api.repo.ShopRepo
import com.dorriza.role.api.repo.AuthRepo
import kotlin.reflect.KClass

object ModuleApi : ModuleApiBaseUrl {
    override fun getBaseUrl(repoClass: KClass<out BaseRepo>): BaseUrl? {
        return if (repoClass == ShopRepo::class || repoClass == AuthRepo::class) {
            BaseUrl("https", "small-manager-api.test.example")
                .also { it.path = "api" }
        } else null
    }

    override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>): BaseUrl? {
        // Same repository check as getBaseUrl, but with the host that lacks the test label.
        return if (repoClass == ShopRepo::class || repoClass == AuthRepo::class) {
            BaseUrl("https", "small-manager-api.example").also { it.path = "api" }
        } else null
    }
}
