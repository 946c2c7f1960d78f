package com.dorriza.ui.activity

import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ui.activies.BaseFragmentActivity

/**
 * 按路由路径承载页面：extras 的 "detailPath"（如 /app/search-page）指向的 Fragment 填满页面，
 * 其余 extras 作为它的参数
 */
abstract class BasePathFragmentActivity : BaseFragmentActivity() {

    override fun createFragment(): Fragment? {
        val path = intent.getStringExtra("detailPath") ?: return null
        return buildRouteFragment(path) {
            intent.extras?.let { putAll(it) }
        }
    }
}
