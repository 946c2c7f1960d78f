/*
 * GridView that measures to the full height of all its rows instead of a bounded height.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class OpenGridView @JvmOverloads constructor(context:Context, attrs:AttributeSet?=null, defStyle:Int=0):GridView(context, attrs,defStyle){

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A very large AT_MOST height lets GridView size to every row. Shifting right by 2 keeps
        // the value inside MeasureSpec's size bits, because the top two bits hold the mode.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
