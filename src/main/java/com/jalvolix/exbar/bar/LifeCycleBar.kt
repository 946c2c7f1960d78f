package com.jalvolix.exbar.bar

import com.jalvolix.exbar.systemBar.SystemBarImpl

/**
 * Holds an activity's bar and joins it to the system bar that lays out the content around it.
 */
class LifeCycleBar(private val bar: Bar) : Bar by bar {

    fun getBar(): Bar = bar

    fun setSystemBar(systemBar: SystemBarImpl) {
        when (bar) {
            is StatusBarImpl -> bar.setSystemBar(systemBar)
            is NavigationBarImpl -> bar.setSystemBar(systemBar)
        }
    }
}
