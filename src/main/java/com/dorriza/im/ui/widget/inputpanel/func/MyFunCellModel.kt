/*
 * Splits the configured function module classes into pages sized by FunPanel's row and column
 * counts, and turns a page of classes into new module instances on request.
 */
package com.dorriza.im.ui.widget.inputpanel.func

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.ui.widget.inputpanel.func.module.ExtensionModule
import com.dorriza.ui.ktx.pagesOf
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

class MyFunCellModel(app: Application) : UIViewModel(app) {

    val modules: List<KClass<out ExtensionModule>>
    val pages: List<List<KClass<out ExtensionModule>>>

    init {
        modules = FunPanel.modules()
        pages = pagesOf(modules, FunPanel.rowCount(), FunPanel.columnCount())
    }

    val pageCount: Int
        get() = pages.size

    /**
     * Each call creates new instances, and an index outside pages throws. Classes that fail with
     * either of the two caught exceptions are left out, so the returned list can be shorter than
     * the page.
     */
    fun getModulesForPage(index: Int): List<ExtensionModule> {
        val arrayList = arrayListOf<ExtensionModule>()
        for (module in pages[index]) {
            try {
                arrayList.add(module.createInstance())
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
        return arrayList
    }
}
