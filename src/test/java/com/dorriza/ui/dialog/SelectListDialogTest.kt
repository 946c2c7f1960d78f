/*
 * Tests that SelectListDialog returns its preselected items and newly tapped items together, in
 * list order. HiltHostActivity acts as a Hilt entry-point host. Its generatedComponent returns a
 * component whose fragment builder ignores the fragment. The builder builds a component with an
 * empty injectSelectListDialog, so the dialog's injection step runs without a real Hilt graph.
 */
package com.dorriza.ui.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.ui.dialog.selectList.SelectListDialog
import com.dorriza.ui.dialog.selectList.SelectListDialog_GeneratedInjector
import com.dorriza.ui.model.SelectItem
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * What Hilt generates for an entry-point activity, cut to what SelectListDialog asks of it: a
 * fragment component that injects the dialog (it has nothing to inject).
 */
class HiltHostActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * This one object is both the fragment component and SelectListDialog's injector, so the built
     * component can serve as the dialog's injector; injecting does nothing.
     */
    private object DialogComponent : FragmentComponent, GeneratedComponent, SelectListDialog_GeneratedInjector {
        override fun injectSelectListDialog(selectListDialog: SelectListDialog) {}
    }

    /**
     * The entry point FragmentComponentManager reaches through the activity's generatedComponent
     * to get a builder; every build returns the same DialogComponent.
     */
    private object Component : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = DialogComponent
        }
    }

    override fun generatedComponent(): Any = Component

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class SelectListDialogTest {

    private fun item(name: String) = SelectItem().apply { this.name = name; value = name }

    @Test
    fun handsBackTheChosenItemsInListOrder() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val dialog = SelectListDialog()
        dialog.items = MutableLiveData(listOf(item("北京"), item("上海"), item("广州")))
        dialog.selectedItems = mutableListOf(item("上海"))
        var chosen: List<String>? = null
        dialog.confirmListener = { list -> chosen = list.map { it.name } }
        dialog.showDialog(activity.supportFragmentManager)
        // Runs the posted fragment transaction so the dialog's view and binding exist before the
        // test uses them.
        ShadowLooper.idleMainLooper()

        val list = dialog.binding.mSelectList
        // The RecyclerView is measured and laid out by hand at 1080x1920 so that its item views
        // exist, including the view holder at position 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.binding.mConfirm.performClick()
        // Lets the work from the confirm click finish before the listener's result is read.
        ShadowLooper.idleMainLooper()

        // 上海 was chosen before the dialog opened; 广州 was tapped in it.
        assertEquals(listOf("上海", "广州"), chosen)
    }
}
