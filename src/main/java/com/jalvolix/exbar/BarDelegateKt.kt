package com.jalvolix.exbar

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl
import com.jalvolix.exbar.systemBar.SystemBarImpl
import java.util.WeakHashMap

private val systemBars = WeakHashMap<ComponentActivity, SystemBarImpl>()

/**
 * The activity's status and navigation bars, made on first use and kept while the activity lives.
 */
fun ComponentActivity.systemBar(): SystemBarImpl = systemBars.getOrPut(this) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) systemBars.remove(this@systemBar)
    })
    SystemBarImpl(this, LifeCycleBar(NavigationBarImpl(this)), LifeCycleBar(StatusBarImpl(this)))
}

/**
 * The status bar of the fragment's activity, set up by [body] when the fragment is created.
 */
fun Fragment.statusBar(body: Bar.() -> Unit = {}): Lazy<Bar> =
    barOnCreate(this) { (requireActivity() as ComponentActivity).systemBar().barAt(0).apply(body) }

/**
 * The navigation bar of the fragment's activity, set up by [body] when the fragment is created.
 */
fun Fragment.navigationBar(body: Bar.() -> Unit = {}): Lazy<Bar> =
    barOnCreate(this) { (requireActivity() as ComponentActivity).systemBar().barAt(1).apply(body) }

fun ComponentActivity.statusBar(body: Bar.() -> Unit = {}): Lazy<Bar> =
    barOnCreate(this) { systemBar().barAt(0).apply(body) }

fun ComponentActivity.navigationBar(body: Bar.() -> Unit = {}): Lazy<Bar> =
    barOnCreate(this) { systemBar().barAt(1).apply(body) }

private fun barOnCreate(owner: LifecycleOwner, create: () -> Bar): Lazy<Bar> {
    val bar = lazy(create)
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                source.lifecycle.removeObserver(this)
                bar.value
            }
        }
    })
    return bar
}

/**
 * Clear bar with the content laid out beneath it.
 */
fun Bar.immersive() {
    color = Color.TRANSPARENT
    hide()
}
