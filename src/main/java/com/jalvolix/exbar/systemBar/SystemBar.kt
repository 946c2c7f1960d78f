/*
 * Exposes a system bar chosen by an integer index.
 */
package com.jalvolix.exbar.systemBar

import com.jalvolix.exbar.bar.Bar

interface SystemBar {
    fun barAt(index: Int): Bar
}
