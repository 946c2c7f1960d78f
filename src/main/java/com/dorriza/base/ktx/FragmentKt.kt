package com.dorriza.base.ktx

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass

/**
 * New instance of the fragment (or dialog) class, with [body] filling its arguments.
 */
fun <T : Fragment> KClass<T>.createFragment(body: (Bundle.() -> Unit)?): T {
    return java.getDeclaredConstructor().newInstance().also { fragment ->
        fragment.arguments = Bundle().apply { body?.invoke(this) }
    }
}

/**
 * New instance of the fragment registered at [path] ("/a/b?key=value"): the query and then
 * [body] fill its arguments. Null when no route is registered or the route is not a fragment.
 */
fun buildRouteFragment(path: String, body: (Bundle.() -> Unit)? = null): Fragment? {
    val postcard = ARouter.getInstance().build(path.substringBefore("?"))
    try {
        LogisticsCenter.completion(postcard)
    } catch (e: NoRouteFoundException) {
        logError("no route: $path")
        return null
    }
    val arguments = postcard.extras
    arguments.putRouteQuery(path.substringBefore("?"), path.substringAfter("?", ""))
    body?.invoke(arguments)
    val fragment = postcard.destination.getDeclaredConstructor().newInstance() as? Fragment
    fragment?.arguments = arguments
    return fragment
}
