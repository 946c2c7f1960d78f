/*
 * Lays out children left to right in rows and starts a new row when the next child, with its
 * horizontal spacing, no longer fits inside the padding. Children come from an Android Adapter.
 * setAdapter builds one view per item and registers an observer, so any data change rebuilds every
 * view. It also attaches click and long-click callbacks that report the item position. onMeasure
 * adds up row heights to size the layout and can record the first row's height. onLayout then
 * places the measured children using the same per-side spacing, which falls back to itemSpace and
 * then to 0.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.content.res.Resources
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.getScreenHeight

/**
 * 标签布局：子 View 按行排列，一行放不下时自动换行
 */

class LabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : android.view.ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Set only by setAdapter. populateViews dereferences it with !!, so it requires an adapter to
     * have been set.
     */
    private var adapter: Adapter? = null
    /**
     * Non-null while an adapter is being observed. Its presence tells setAdapter and
     * onDetachedFromWindow that there is a registration to undo.
     */
    private var dataSetObserver: MyDataSetObserver? = null


    /**
     * 子 View 四周的间距，-1 表示未设置
     */
    private var itemStart = -1
    private var itemTop = -1
    private var itemEnd = -1
    private var itemBottom = -1
    private var itemSpace = -1

    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, com.dorriza.ui.R.styleable.ui_LabelLayout)
        itemSpace = ta.getDimensionPixelSize(com.dorriza.ui.R.styleable.ui_LabelLayout_ui_itemSpace, -1)
        itemStart = ta.getDimensionPixelSize(com.dorriza.ui.R.styleable.ui_LabelLayout_ui_itemStart, -1)
        itemTop = ta.getDimensionPixelSize(com.dorriza.ui.R.styleable.ui_LabelLayout_ui_itemTop, -1)
        itemEnd = ta.getDimensionPixelSize(com.dorriza.ui.R.styleable.ui_LabelLayout_ui_itemEnd, -1)
        itemBottom = ta.getDimensionPixelSize(com.dorriza.ui.R.styleable.ui_LabelLayout_ui_itemBottom, -1)
        updateSpacing()
        ta.recycle()
    }


    /**
     * -1 means unset in both arguments. Examples: (-1, 8) gives 8, (-1, -1) gives 0, and (4, 8)
     * keeps 4.
     */
    fun pickDimension(value: Int, default: Int): Int {
        return if (value == -1) if (default == -1) 0 else default else value
    }

    /**
     * After detaching, data changes no longer rebuild the views, but the adapter stays set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (dataSetObserver != null) {
            adapter!!.unregisterDataSetObserver(dataSetObserver)
            dataSetObserver = null
        }
    }

    /**
     * Walks the children in index order, keeping a running x (cumulativeW), a row top
     * (cumulativeH), and the free width left in the row (remainW). Example: content width 300,
     * spacing 10 per side, children 100 wide, so each takes 120. The first two fit (300→180→60).
     * The third wraps and starts a new row with remainW 300-120=180.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var cumulativeW = itemStart + paddingStart
        var cumulativeH = itemTop + paddingTop
        var remainW = measuredWidth - paddingStart - paddingEnd
        var maxCumulativeH = 0
        for (i in 0 until childCount) {
            val itemView = getChildAt(i)
            val childW = itemView.measuredWidth
            val totalW = itemStart + childW + itemEnd
            val childH = itemView.measuredHeight

            // A child that fits stays on the current row; only the row's tallest child is tracked,
            // so the next row can be pushed below it.
            if (totalW <= remainW) {
                remainW -= totalW
                if (childH > maxCumulativeH) {
                    maxCumulativeH = childH
                }
            } else {
                remainW = measuredWidth - paddingStart - paddingEnd - totalW //处理宽度标示：换行元素的总宽度
                // Next row top = old top + this row's bottom spacing + tallest child of the
                // finished row + top spacing of the new row.
                cumulativeH += itemBottom + maxCumulativeH + itemTop
                cumulativeW = itemStart + paddingStart
                //重置单行累计高度
                maxCumulativeH = childH
            }

            // The running position already includes itemStart and itemTop. The child keeps its
            // measured size.
            itemView.layout(cumulativeW, cumulativeH, cumulativeW + childW, cumulativeH + childH)
            cumulativeW += totalW //更新行累计宽度
        }
    }


    /**
     * MarginLayoutParams matches checkLayoutParams, so children added without params pass the type
     * check.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams? {
        return ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }






    /**
     * 未设置（-1）的间距使用 itemSpace，都未设置时为 0
     */
    fun updateSpacing() {
        // Each side is resolved on its own. Once resolved it is no longer -1, so a later itemSpace
        // change only reaches sides reset to -1 again.
        itemStart = pickDimension(itemStart, itemSpace)
        itemEnd = pickDimension(itemEnd, itemSpace)
        itemTop = pickDimension(itemTop, itemSpace)
        itemBottom = pickDimension(itemBottom, itemSpace)
    }

    /**
     * 调用notifyXXX后，重新铺放View
     */
    private fun populateViews() {
        // Every child is discarded and recreated from the adapter. getView is given a null
        // convertView, so no views are reused.
        removeAllViews()
        val count = adapter!!.getCount()
        for (i in 0 until count) {
            val view = adapter!!.getView(i, null, this)
            bindClickListeners(view, i)
            removeView(view)
            // Appends at the end (-1) without a layout request per child. The single requestLayout
            // after the loop measures and lays out once.
            addViewInLayout(view, -1, view.layoutParams ?: generateDefaultLayoutParams(), true)

        }
        requestLayout()
    }

    private fun bindClickListeners(view: View, position: Int) {
        // The position is captured per view when bound; since any data change rebuilds all views,
        // it stays current. The listener fields are read at click time, so listeners set later
        // still take effect.
        view.setClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(it, position)
            }
        }

        // Returns false when no long-click listener is set, leaving the long press unconsumed.
        view.setOnLongClickListener {
            if (mOnItemLongClickListener != null) {
                return@setOnLongClickListener mOnItemLongClickListener!!.onItemLongClick(it, position)
            }
            return@setOnLongClickListener false
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(getContext(), attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is ViewGroup.MarginLayoutParams
    }


    /**
     * The sizes set by super.onMeasure are replaced by setMeasuredDimension at the end.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //获取子View的个数
        val childCount = childCount

        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)

        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        val paddingH = paddingStart + paddingEnd

        //实际的宽度，就是自己的宽度
        val realWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) sizeWidth else resolveSize(paddingH, widthMeasureSpec)

        var realHeight = 0


        // A single child is one row: its height plus top and bottom spacing, which also becomes
        // firstLineHeight.
        if (childCount == 1) {
            val mView = getChildAt(0)
            measureChildWithSpec(mView, sizeWidth, getScreenHeight())
            realHeight = mView!!.measuredHeight + itemTop + itemBottom
            firstLineHeight = realHeight
        } else {

            for (i in 0 until childCount) {
                val mView = getChildAt(i)
                // A height size of 0 is replaced by the display height in pixels, so children
                // still get a bound.
                measureChildWithSpec(mView, sizeWidth, if (sizeHeight == 0) Resources.getSystem().displayMetrics.heightPixels else sizeHeight)
            }

            //累计的元素宽度
            var currentElementWidth = 0
            //当前行的一个最大高度
            var currentMaxElementHeight = 0
            val cumulativeW = realWidth - paddingH
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val itemWidth = itemStart + child.measuredWidth + itemEnd
                val itemHeight = itemTop + child.measuredHeight + itemBottom
                // A child raises the row height only if it still fits on the row. The child that
                // overflows is handled below as the start of the next row. While firstLine is
                // true, the row height is stored as firstLineHeight.
                if (currentMaxElementHeight < itemHeight && currentElementWidth + itemWidth <= cumulativeW) {
                    if (firstLine)
                        firstLineHeight = itemHeight
                    currentMaxElementHeight = itemHeight
                }
                currentElementWidth += itemWidth
                // Overflow closes the current row: its height is added and the overflowing child
                // opens the next row. Example: available 300 with widths 120, 120, 120 gives 360 >
                // 300 at the third, so the first row's height is added and the width restarts at
                // 120.
                if (currentElementWidth > cumulativeW) {
                    realHeight += currentMaxElementHeight
                    // Stays false for later measures until setFirstLine(true) is called.
                    firstLine = false
                    currentMaxElementHeight = itemHeight
                    currentElementWidth = itemWidth
                    // The last child gets no later pass to close its row, so its row's height is
                    // added here in both branches.
                    if (i == childCount - 1) {
                        realHeight += itemHeight
                    }
                } else {
                    if (i == childCount - 1) {
                        realHeight += currentMaxElementHeight
                    }
                }
            }
        }
        realHeight += paddingTop + paddingBottom
        setMeasuredDimension(realWidth, resolveSize(realHeight, heightMeasureSpec))
    }

    /**
     * Public to read but written only while measuring. Holds the last recorded first-row height,
     * including top and bottom spacing.
     */
    public var firstLineHeight = 0
        private set

    /**
     * 为 true 时测量会记录第一行的高度
     */
    private var firstLine = true

    fun setFirstLine(firstLine: Boolean) {
        this.firstLine = firstLine
    }

    @JvmName("resolveLabelSize")
    fun resolveSize(defaultSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.EXACTLY -> {
                return specSize
            }
            MeasureSpec.AT_MOST -> {
                return defaultSize
            }
            MeasureSpec.UNSPECIFIED -> {
                return defaultSize
            }
        }
        return defaultSize
    }


    /**
     * 测量子控件
     */
    fun measureChildWithSpec(child: View, parentWidthMeause: Int, parentHeightMeause: Int) {
        // The parent values passed in are plain pixel sizes, not specs. They are turned into specs
        // below and handed to measureChild.
        val params = child.layoutParams
        val height = params.height
        val width = params.width
        var childWidthSpec: Int
        var childHeightSpec: Int
        childHeightSpec = makeChildMeasureSpec(height, parentHeightMeause)
        childWidthSpec = makeChildMeasureSpec(width, parentWidthMeause)
        measureChild(child, childWidthSpec, childHeightSpec)
    }

    /**
     * WRAP_CONTENT gives an AT_MOST spec and any other size gives EXACTLY, both at the passed
     * parent size. measureChild then derives the child's spec from this and the child's own layout
     * params.
     */
    fun makeChildMeasureSpec(childSize: Int, parentMeasureSpec: Int): Int {
        val specMode = MeasureSpec.EXACTLY
        val childSpecMode: Int
        if (childSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            childSpecMode = MeasureSpec.AT_MOST
        } else {
            childSpecMode = specMode
        }
        return MeasureSpec.makeMeasureSpec(parentMeasureSpec, childSpecMode)
    }


    fun repopulate() {
        populateViews()
    }

    /**
     * Any earlier adapter's observer is unregistered first, so a replaced adapter no longer
     * triggers rebuilds. Views are built before the new observer is registered.
     */
    open fun setAdapter(adapter: Adapter) {
        if (dataSetObserver != null) {
            this.adapter?.unregisterDataSetObserver(dataSetObserver)
        }
        this.adapter = adapter
        repopulate()
        dataSetObserver = MyDataSetObserver()
        adapter.registerDataSetObserver(dataSetObserver)
    }

    /**
     * Inner so it can reach populateViews; every onChanged from the adapter rebuilds all children.
     */
    inner class MyDataSetObserver : DataSetObserver() {
        override fun onChanged() {
            populateViews()
        }
    }

    /**
     * item间隔间隔
     */
    fun setItemSpace(spaceDp: Int) {
        // The argument is in dp and is stored in pixels.
        itemSpace = dpToPx(spaceDp.toFloat())
        // every side takes the new space
        setSpacing(-1, -1, -1, -1)
    }

    /**
     * Sides left out default to 0, meaning no spacing, not itemSpace; pass -1 to inherit
     * itemSpace. No new layout is requested.
     */
    fun setSpacing(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
        itemStart = start
        itemTop = top
        itemEnd = end
        itemBottom = bottom
        updateSpacing()
    }


    public interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    public interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int): Boolean
    }


    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
    }

    /**
     * A null argument is ignored, so this setter cannot clear an existing listener.
     */
    open fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        if (onItemClickListener != null)
            this.mOnItemClickListener = onItemClickListener
    }

    open fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        if (onItemLongClickListener != null)
            this.mOnItemLongClickListener = onItemLongClickListener
    }

}
