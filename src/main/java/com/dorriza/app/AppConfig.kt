/*
 * Holds app-wide settings as a mutable singleton. It keeps pluggable providers that decide which
 * Fragment a tab shows, a tab-selection listener, an interceptor for category clicks, and keyed
 * banner and module configs. tabPagePair picks the page by trying a route for search tabs, then
 * the class provider, then a page-key route, and finally an EmptyFragment. A provider left null
 * makes the chain fall through to the next step.
 */
package com.dorriza.app

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorriza.app.model.BannerConfig
import com.dorriza.app.model.Category
import com.dorriza.app.model.ModuleConfig
import com.dorriza.app.model.TabMode
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ui.fragments.EmptyFragment
import java.lang.ref.SoftReference
import kotlin.reflect.KClass

/**
 * 应用配置
 */
object AppConfig {
    /**
     * Maps a tab to a Fragment class; a null provider or a null class sends tabPagePair on to
     * tabPagePair2.
     */
    var tabClassProvider: ((TabMode) -> KClass<Fragment>?)? = null
    var tabRouteProvider: ((TabMode) -> String?)? = null
    /**
     * Gives a route key for a tab; tabPagePair2 only uses it after the class provider yields
     * nothing.
     */
    private var tabPageKeyProvider: ((TabMode) -> String)? = null
    var tabSelectedListener: ((TabMode) -> Unit)? = null
    /**
     * Returning true consumes the category click, so openCategory does not navigate.
     */
    private var categoryInterceptor: ((LifecycleOwner, Context?, Category) -> Boolean)? = null

    /**
     * banner配置
     */
    val bannerConfigs = mutableMapOf<String, BannerConfig>()

    /**
     * 模块配置
     */
    val moduleConfigs = mutableMapOf<String, ModuleConfig>()

    /*应用配置 可读可写*/

    var androidVersionKey: String = "sys.android_version"

    /**
     * webview软引用
     */
    var webViewRef: SoftReference<WebView>? = null

    fun notifyTabSelected(mode: TabMode) {
        tabSelectedListener?.invoke(mode)
    }

    /*设置页面keyProvider*/
    fun setTabPageKeyProvider(pair: (TabMode) -> String) {
        tabPageKeyProvider = pair
    }

    /*设置分类拦截*/
    fun setCategoryInterceptor(listener: ((LifecycleOwner, Context?, Category) -> Boolean)) {
        categoryInterceptor = listener
    }

    /**
     * Replaces any config already stored under the same key.
     */
    fun putBannerConfig(configKey: String, config: BannerConfig) {
        bannerConfigs[configKey] = config
    }

    fun putModuleConfig(configKey: String, config: ModuleConfig) {
        moduleConfigs[configKey] = config
    }

    /**
     * 通过路由打开
     */
    fun createTabFragmentByRoute(tab: TabMode): Fragment {
        // A null provider or a null route both end in an EmptyFragment.
        return tabRouteProvider?.invoke(tab)?.let {
            buildRouteFragment(it)
        } ?: EmptyFragment()
    }

    /**
     * 创建tab对应的fragment
     */
    fun tabPagePair(mode: TabMode?): Fragment {
        if (mode == null) {
            log("tab 为空")
            return EmptyFragment()
        }
        // The listener fires for every non-null mode before the page is built, even when the page
        // ends up empty.
        notifyTabSelected(mode)
        // Tabs whose bundle has location set to search always go through the route provider and
        // skip the class and key providers.
        if (mode.paramsBundle.getString("location") == "search") {
            return createTabFragmentByRoute(mode)
        }
        return tabClassProvider?.invoke(mode)?.let {
            // The tab's paramsBundle becomes the new fragment's arguments.
            it.createFragment { putAll(mode.paramsBundle) }
        } ?: tabPagePair2(mode)
    }

    fun openCategory(owner: LifecycleOwner, manager: FragmentManager, category: Category) {
        // An activity owner is its own Context, a fragment owner gives its context (null when
        // detached), and any other owner gives null.
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            else -> null
        }
        // Comparing with true treats a missing interceptor as not intercepting; the interceptor
        // still runs when context is null.
        val intercepted = categoryInterceptor?.invoke(owner, context, category) == true
        if (intercepted || context == null) return
        context.navigateTo(
            category.targetPath,
            category.targetType,
            category.targetId,
        )
    }

    fun tabPagePair2(mode: TabMode): Fragment {
        return tabPageKeyProvider?.invoke(mode)?.let {
            buildRouteFragment(it) { putAll(mode.paramsBundle) }
        } ?: createEmptyFragment(mode)
    }

    /**
     * 创建空的fragment
     */
    fun createEmptyFragment(mode: TabMode): Fragment {
        // Last fallback of the tab chain.
        return EmptyFragment()
    }
}
