/*
 * Touch-driven floating container that tells taps from drags. ACTION_DOWN records the start point
 * and arms a pending click. Each ACTION_MOVE takes the step from the previous raw position and
 * cancels the click once the summed movement passes 5 px on either axis. The step then goes to the
 * setListener callback, or, when none is set, scrolls the parent within screen bounds. On
 * ACTION_UP a click still pending goes to the click callback with the first registered child under
 * the finger, or this view.
 */
package com.dorriza.yicui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorriza.base.ktx.log
import com.dorriza.base.utils.getScreenHeight
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.yicui.R
import kotlin.math.abs

class FloatFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var lastRawX = 0
    private var lastRawY = 0

    private var listener: ((dx: Int, dy: Int) -> Unit)? = null

    /**
     * Ids added by setViewClick are resolved into viewList only in onAttachedToWindow, so ids
     * added after attachment are not hit-tested.
     */
    private val viewIds = mutableListOf<Int>()
    private var viewList: List<View> = emptyList()

    private var longClickListener: ((View) -> Unit)? = null
    private var clickListener: ((View) -> Unit)? = null

    fun setOnFloatClick(click: (v: View) -> Unit) {
        this.clickListener = click
    }


    /**
     * 设置事件监听
     */
    fun setListener(listener: ((dx: Int, dy: Int) -> Unit)) {
        this.listener = listener
    }

    fun setViewClick(vararg viewId: Int) {
        viewIds.addAll(viewId.toList())
    }

    /**
     * Hit test in screen coordinates with strict bounds, so a touch exactly on an edge counts as
     * outside.
     */
    private fun isTouchInside(v: View?, event: MotionEvent): Boolean {
        var res = false
        if (v != null) {
            val size = intArrayOf(0, 0)
            v.getLocationOnScreen(size)
            val y2 = size[1] + v.height
            val x2 = size[0] + v.width
            if (event.rawX > size[0] && event.rawX < x2 && event.rawY > size[1] && event.rawY < y2) {
                res = true
            }
        }
        return res
    }

    /**
     * Expects a View stored under the ui_floating_root tag; the cast throws if the tag is missing
     * or holds another type.
     */
    val root: View
        get() {
            return getTag(R.id.ui_floating_root) as View
        }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewList = viewIds.map { findViewById(it) }
    }

    private var lastClickTime: Long = 0

    private var totalScrollX = 0
    private var totalScrollY = 0

    var clickPending = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                // A press within 500 ms of the previous recorded press goes to longClickListener
                // with the touched child or this view. The time then resets to 0, so a third press
                // starts a new pair.
                lastClickTime = if (lastClickTime != 0L && (System.currentTimeMillis() - lastClickTime) <= 500) {
                    val v = viewList.firstOrNull { isTouchInside(it, event) }
                    this.longClickListener?.invoke(v ?: this)
                    0L
                } else {
                    System.currentTimeMillis()
                }
                clickPending = true
                totalScrollX = 0
                totalScrollY = 0
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX.toInt()
                val rawY = event.rawY.toInt()
                val dx = rawX - lastRawX
                val dy = rawY - lastRawY

                lastRawX = rawX
                lastRawY = rawY

                // Steps are summed as absolute values, so back-and-forth jitter also counts: steps
                // of +3 and -3 total 6 and cancel the click.
                totalScrollX += abs(dx)
                totalScrollY += abs(dy)
                if (totalScrollX > 5 || totalScrollY > 5) {
                    clickPending = false
                }

                val l = this.listener
                if (l == null) {
                    // Scrolling the parent to a negative offset shifts this view right or down, so
                    // subtracting the step makes it follow the finger: scrollX 0 and dx 10 give tx
                    // -10.
                    var tx = (parent as ViewGroup).scrollX - dx
                    var ty = (parent as ViewGroup).scrollY - dy

                    //不滚动出左边界
                    if (tx > 0) {
                        tx = 0
                    }
                    //不滚出上边界
                    if (ty > 0) {
                        ty = 0
                    }
                    //不滚出右边界
                    if (tx < (measuredWidth - getScreenWidth())) {
                        tx = (measuredWidth - getScreenWidth())
                    }
                    //不滚出下边界
                    if (ty < (measuredHeight - getScreenHeight())) {
                        ty = (measuredHeight - getScreenHeight())
                    }
                    log("tx::$tx - $ty")
                    (parent as? ViewGroup)?.let {
                        it.scrollTo(tx, ty)
                    }
                } else {
                    l(dx, dy)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (clickPending){
                    val v = viewList.firstOrNull { isTouchInside(it, event) }
                    this.clickListener?.invoke(v ?: this)
                }
                clickPending = false
                totalScrollX = 0
                totalScrollY = 0
            }
        }

        // Always consumes the event, so this view keeps receiving the rest of the gesture.
        return true
    }
}
