/*
 * Keeps a nested RecyclerView in control of a drag while it can still scroll in the drag's main
 * direction, so an enclosing scrolling parent does not take the gesture. dispatchTouchEvent
 * records the down point and compares each move with it. When the list can scroll that way, it
 * asks the parent not to intercept. Every event then still goes on to RecyclerView's own handling.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class InnerRecyclerView @JvmOverloads constructor(context:Context, attrs:AttributeSet?=null,defStyle:Int=0) :RecyclerView(context,attrs,defStyle){

    /**
     * Coordinates of the ACTION_DOWN event, reset to 0 on ACTION_UP. Each move is measured from
     * them, not from the previous move.
     */
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val canScrollRight = canScrollHorizontally(1)
        val canScrollLeft = canScrollHorizontally(-1)
        val canScrollDown = canScrollVertically(1)
        val canScrollUp = canScrollVertically(-1)
        if (ev != null) {
            when(ev.action){
                MotionEvent.ACTION_DOWN ->{
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_MOVE ->{
                    val moveX = ev.x
                    val moveY = ev.y
                    // Computed as origin minus current. A finger moving left gives dx > 0, which
                    // means the content should move right, hence the check on canScrollRight.
                    // Example: down x=200, move x=150 gives dx=50.
                    val dx = downX - moveX
                    val dy = downY - moveY
                    //自身还能朝滑动方向滚动时，不让父布局拦截事件
                    if (abs(dx) > abs(dy)) {
                        if (dx > 0f && canScrollRight) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else if (dx < 0f && canScrollLeft) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else if (abs(dx) < abs(dy)) {
                        if (dy > 0f && canScrollDown) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else if (dy < 0f && canScrollUp) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                MotionEvent.ACTION_UP->{
                    downX = 0f
                    downY = 0f
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
