package com.dorriza.base.utils

/**
 * Helpers for the Material design views.
 */
object DesignViewUtils {

    /** An AppBarLayout offset other than 0 means the bar has moved away from fully open. */
    fun isCollapsed(verticalOffset: Int): Boolean = verticalOffset != 0
}
