package com.dorriza.im.ui.widget.inputpanel.func

import com.dorriza.im.ui.widget.inputpanel.func.module.ExtensionModule
import com.dorriza.im.ui.widget.inputpanel.func.module.PhotoModule
import kotlin.reflect.KClass

/**
 * The keys of the function panel and its grid size per page.
 */
object FunPanel {
    fun modules(): List<KClass<out ExtensionModule>> = listOf(PhotoModule::class)

    fun rowCount(): Int = 2

    fun columnCount(): Int = 4
}
