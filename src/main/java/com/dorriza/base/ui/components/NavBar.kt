/*
 * Navigation bar view that inflates view_nav into itself and offers setters for a left icon, a
 * title and a right slot. On creation the icons, right text and title are all tinted with the
 * navBarForeground color. The right slot shows either a text or an icon, where showing one hides
 * the other, and setRightView can replace both with any view.
 */
package com.dorriza.base.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.dorriza.base.R
import com.dorriza.base.ktx.getColorRes

/**
 * 导航栏的View的封装
 */
class NavBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Resolved lazily; the first read happens in init when setForgetBoundColor applies it.
     */
    private val foreground by lazy {
        context.getColorRes(R.color.navBarForeground)
    }
    private var leftIcon: AppCompatImageView
    private var rightContainer: ViewGroup
    private var rightText: TextView?
    private var rightIcon: AppCompatImageView?
    private var titleText: TextView
    private var bar: FrameLayout

    constructor(context: Context) : this(context, null)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_nav, this, true)
        leftIcon = view.findViewById(R.id.ivLeftIcon)
        rightContainer = view.findViewById(R.id.rightContainer)
        rightText = rightContainer.findViewById(R.id.tvRightText)
        rightIcon = rightContainer.findViewById(R.id.ivRightIcon)
        titleText = view.findViewById(R.id.tvNavTitle)
        bar = view.findViewById(R.id.bar)
        // Needs every child field assigned first, since the color setters touch each of them.
        setForgetBoundColor(foreground)
    }

    /**
     *
     * 设置导航栏背景颜色
     */
    fun setBarColor(color: Int) {
        bar.setBackgroundColor(color)
    }

    /**
     * 设置所有内容采用同样的顔色
     */
    fun setForgetBoundColor(color: Int) {
        // Tints both right-side children even when hidden, so a later switch between text and icon
        // keeps the color.
        setLeftIconColor(color)
        setRightIconColor(color)
        setRightTextColor(color)
        setTitleColor(color)
    }


    /**
     *
     * 设置左侧图标
     * @param res Int
     */
    fun setLeftIcon(@DrawableRes res: Int) {
        leftIcon.setImageResource(res)
    }
    fun setLeftIconColor(@ColorInt color: Int) {
        // A single-color ColorStateList applies the same tint in every view state.
        leftIcon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * 设置右侧图标
     * @param res Int
     */
    fun setRightIcon(@DrawableRes res: Int) {
        rightIcon?.apply {
            setImageResource(res)
            // The text is hidden only when the icon was not already visible; e.g. setRightText
            // then setRightIcon shows the icon and hides the text.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE;
                rightText?.visibility = View.GONE
            }
            // The container is made visible on each call, whatever state it was in before.
            rightContainer.visibility = View.VISIBLE
        }
    }
    fun setRightIconColor(@ColorInt color: Int) {
        rightIcon?.apply {
            imageTintList = ColorStateList.valueOf(color)
        }
    }


    /**
     * 设置右侧文字
     * @param text CharSequence
     */
    fun setRightText(text: CharSequence?) {
        rightText?.apply {
            this.text = text
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE;
                rightIcon?.visibility = View.GONE
            }
            rightContainer.visibility = View.VISIBLE
        }
    }
    fun setRightTextColor(@ColorInt color: Int) {
        rightText?.apply {
            setTextColor(color)
        }
    }

    /**
     * 设置右侧View
     * @param view View
     */
    fun setRightView(view: View?) {
        // The text and icon views are removed with the rest, so their fields are cleared and later
        // setRightText or setRightIcon calls do nothing.
        rightContainer.removeAllViews()
        rightText = null
        rightIcon = null
        // A null view leaves the container empty but still visible.
        view?.let { rightContainer.addView(it) }
        rightContainer.visibility = View.VISIBLE
    }
    fun getRightView() = rightContainer


    /**
     * 设置标题
     * @param title CharSequence
     */
    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }
    /**
     * Strips leading and trailing characters at or below a space, e.g. "  Home\n" becomes "Home".
     */
    fun getTitle(): CharSequence = titleText.text.toString().trim { it <= ' ' }
    fun setTitleColor(@ColorInt color: Int) {
        titleText.setTextColor(color)
    }
    fun getTitleView() = titleText

    /**
     * 获取左侧View
     * @return AppCompatImageView
     */
    fun getLeftView() = leftIcon
}
