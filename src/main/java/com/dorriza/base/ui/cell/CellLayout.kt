/*
 * A FrameLayout that hosts one BaseCell fragment, named by the cell XML attribute, and swaps it in
 * through a FragmentManager taken from its lifecycle owner. showCell builds the cell by route
 * name, lets the cell put its root view into this layout, and forwards the cell's bundles into
 * bundleLiveData. A view tag remembers the shown name, so repeated calls for the same name do
 * nothing.
 */
package com.dorriza.base.ui.cell

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.dorriza.base.R
import com.dorriza.base.ktx.buildRouteFragment

class CellLayout:FrameLayout {

    private var fragmentManager:FragmentManager? =null
    internal fun setLifeOwner(owner:LifecycleOwner){
        // The manager is chosen once, and later owners are ignored. A Fragment owner supplies its
        // child manager.
        if(fragmentManager!=null)return
       if(owner is FragmentActivity){
           this.fragmentManager = owner.supportFragmentManager
       }
       if(owner is Fragment){
           this.fragmentManager = owner.childFragmentManager
       }
       // showCell also runs from onAttachedToWindow, so whichever of the two comes later finds the
       // manager set.
       showCell()
    }
    var cellCallback:((Bundle)->Unit)? =null
    val bundleLiveData = MediatorLiveData<Bundle>()

    private var cellName:String? =null

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        val typeArray = context.obtainStyledAttributes(attrs,R.styleable.CellLayout)
        cellName=typeArray.getString(R.styleable.CellLayout_cell)
        typeArray.recycle()
    }

    fun showCell(){
        val fm = this.fragmentManager?:return
       cellName?.let {
           val cacheCellName = getTag(R.id.show_cell_tag) as? String
           // This name is already shown, for example after re-attaching to the window.
           if (cacheCellName == cellName)return
           // Anything that is not a BaseCell gives null: nothing is added, but the tag is still
           // set below.
           val cell = buildRouteFragment(it) { cellCallback?.invoke(this) } as? BaseCell
           cell?.attachToContainer(this)
           if (cell!=null){
               bundleLiveData.addSource(cell.bundleEvent){
                   bundleLiveData.value = it
               }
              fragmentManager?.run {
                  // Looked up by the previous name, so removing the old cell and adding the new
                  // one happen in one transaction.
                  val old = findFragmentByTag(cacheCellName)
                  beginTransaction().apply {
                      old?.run { remove(this) }
                      add(cell,cellName)
                      commit()
                  }
              }
           }
           setTag(R.id.show_cell_tag,cellName)
       }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showCell()
    }

    // Keeps only the most recently added child
    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        // Example: a new root view added while an old one is present makes childCount 2, so the
        // old one at index 0 is removed.
        if (childCount>=2) removeView(getChildAt(0))
    }

}
