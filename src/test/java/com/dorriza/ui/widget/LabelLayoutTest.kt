/*
 * Checks that LabelLayout wraps its adapter's views into rows: three fixed 120x40 labels in a
 * 300-wide layout make a row of two and a row of one.
 */
package com.dorriza.ui.widget

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.BaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LabelLayoutTest {

    /**
     * An adapter of count plain views, each with fixed 120x40 layout params, so the row arithmetic
     * is known in advance.
     */
    private class Labels(private val count: Int) : BaseAdapter() {
        override fun getCount() = count
        override fun getItem(position: Int) = position
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(120, 40) }
        }
    }

    @Test
    fun labelsThatDoNotFitStartANewRow() {
        val layout = LabelLayout(RuntimeEnvironment.getApplication())
        layout.setAdapter(Labels(3))
        // An exact width of 300 and an unspecified height let the rows set the height. The first
        // two labels end at 120 and 240, and a third would end at 360, so there are two rows of
        // 40, giving 80.
        layout.measure(
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // Two 120-wide labels fit in 300; the third wraps to a second row.
        assertEquals(80, layout.measuredHeight)
        assertEquals(listOf(0, 120, 0), (0 until 3).map { layout.getChildAt(it).left })
        assertEquals(listOf(0, 0, 40), (0 until 3).map { layout.getChildAt(it).top })
    }
}
