/*
 * Reads the route from the intent and lets buildRouteFragment make the fragment that
 * BaseFragmentActivity shows.
 */
package com.dorriza.ui.activity

import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.ui.dialog.BaseDialogFragment

/**
 * 按路由路径承载页面：extras 的 "detailPath"（如 /app/search-page）指向的 Fragment 填满页面，
 * 其余 extras 作为它的参数；指向弹窗时以弹窗显示，弹窗关闭时页面随之关闭
 */
abstract class BasePathFragmentActivity : BaseFragmentActivity() {

    override fun createFragment(): Fragment? {
        val path = intent.getStringExtra("detailPath") ?: return null
        val fragment = buildRouteFragment(path) {
            // All extras, detailPath included, are passed on to the routed page.
            intent.extras?.let { putAll(it) }
        }
        if (fragment is BaseDialogFragment) {
            fragment.setDismissCallback { finish() }.showDialog(supportFragmentManager)
            // The dialog takes the place of the page, so no fragment is returned.
            return null
        }
        return fragment
    }
}
