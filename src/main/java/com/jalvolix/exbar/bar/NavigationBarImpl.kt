/*
 * Draws a tagged overlay view behind the navigation bar of a ComponentActivity and controls the
 * bar through the window insets controller. The constructor reuses a view tagged "navBar" in the
 * content FrameLayout or adds a new one, then copies the window's navigation bar color onto it.
 * Callers pass insets through setInsets, which sizes and places the overlay against the bottom or
 * right edge. Visibility, inset and view changes call notifySystemBar so an attached SystemBarImpl
 * can react. hide() and unhide() only toggle a flag that zeroes getInsetSizes, while show() and
 * hide(isDark) change both the system bar and the overlay's visibility.
 */
package com.jalvolix.exbar.bar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.jalvolix.exbar.isLogEnabled
import com.jalvolix.exbar.systemBar.SystemBarImpl

class NavigationBarImpl(private val activity: ComponentActivity) : Bar {
    /**
     * Cached overlay, assigned in init and in setSystemBar; while it is still null, getNavBarView
     * falls back to a tag lookup in the content layout.
     */
    private var navBarView : View?
    private var height : Int? = null
    private val tag = "navBar"

    private val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    private var systemBar : SystemBarImpl? = null

    /**
     * Last value given to setInsets; while null, applyLayoutParams keeps the current params and
     * getInsetSizes reports 0 to 0.
     */
    private var insets : Insets? = null
    private var hidden : Boolean = false

    override var color : Int
        get() {
            return getNavBarColor(activity)
        }
        set(color) {
            setBackground(ColorDrawable(color))
        }

    init {
        var orientation = activity.resources.configuration.orientation
        // Reuses a view that already carries the tag before creating one, so building this class
        // again does not stack a second overlay.
        navBarView = getContentLayout(activity).findViewWithTag(tag) ?: ensureNavBarView(activity)
        // Goes through the color setter, so the icon appearance is also chosen from the color's
        // luminance.
        color = getNavBarColor(activity)
        orientation = activity.resources.configuration.orientation
    }

    override fun show() {
        controller?.show(WindowInsetsCompat.Type.navigationBars())
        getNavBarView()?.visibility = View.VISIBLE
        notifySystemBar(activity)
    }

    override fun hide(isDark: Boolean) {
        controller?.hide(WindowInsetsCompat.Type.navigationBars())
        getNavBarView()?.visibility = View.GONE
        notifySystemBar(activity)
    }

    /**
     * The system bar and overlay stay on screen; only the flag changes, and the system bar is
     * notified with offset 0 instead of the default -1.
     */
    override fun hide() {
        hidden = true
        notifySystemBar(activity, 0)
    }

    override fun unhide() {
        hidden = false
        notifySystemBar(activity)
    }

    override fun setAppearanceLight(isDark: Boolean) {
        val controller = controller
        if (isLogEnabled){
            Log.e(NavigationBarImpl::class.java.simpleName,"isDark $isDark controller $controller")
        }
        controller?.isAppearanceLightNavigationBars = isDark
    }

    private fun getNavBarHeightRes(): Int {
        // getIdentifier returns 0 when the platform has no such dimension, and that case maps to a
        // height of 0.
        val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    override fun getHeight(): Int = height ?: getNavBarHeightRes()

    override val originalHeight : Int get() = getNavBarHeightRes()

    override val isShown : Boolean get() = isNavBarVisible

    override val isAppearanceLight: Boolean get() = controller?.isAppearanceLightNavigationBars ?: false

    /**
     * Routes through ensureNavBarView so the background lands on the tagged view; only a
     * ColorDrawable updates the icon appearance.
     */
    override fun setBackground(drawable: Drawable) {
        ensureNavBarView(activity).background = drawable
        if (drawable is ColorDrawable){
            setAppearanceLight(isLightColor(drawable.color))
        }
    }

    private fun getNavBarView(): View? = navBarView ?: getContentLayout(activity).findViewWithTag(tag)

    private fun getContentLayout(activity: Activity) : FrameLayout{
        return activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
    }

    private fun getNavBarColor(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.navigationBarColor
        } else {
            Color.BLACK
        }
    }

    /**
     * Returns the right and bottom insets; e.g. right=0, bottom=48 with a VISIBLE overlay gives 0
     * to 48, and the hidden flag gives 0 to 0.
     */
    fun getInsetSizes(): Pair<Int, Int> {
        if (hidden){
            return 0 to 0
        }else if (isNavBarVisible){
            return (insets?.right ?: 0) to (insets?.bottom ?: 0)
        }else{
            return 0 to 0
        }
    }

    /**
     * The tag is set on every call, and only a newly created view is added to the content layout,
     * so it is a direct FrameLayout child, as applyLayoutParams' cast requires.
     */
    private fun ensureNavBarView(activity: Activity): View {
        val existingView = getNavBarView()
        val navBarView = existingView ?: View(activity)
        navBarView.tag = tag
        notifySystemBar(activity)
        if (existingView == null){
            getContentLayout(activity).addView(navBarView)
        }
        applyLayoutParams()
        return navBarView
    }

    private fun isLightColor(color : Int) : Boolean{
        // Relative luminance threshold; e.g. grey 0x808080 is about 0.22, so it counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    private val isNavBarVisible: Boolean
        get() = getNavBarView()?.visibility == View.VISIBLE

    /**
     * Until this runs, notifySystemBar does nothing; re-running ensureNavBarView notifies the new
     * system bar at once.
     */
    fun setSystemBar(systemBar : SystemBarImpl) {
        this.systemBar = systemBar
        navBarView = ensureNavBarView(activity)
    }

    fun setInsets(inset : Insets){
        insets = inset
        notifySystemBar(activity)
        applyLayoutParams()
    }

    // 1 identifies the navigation bar to the system bar
    private fun notifySystemBar(activity: Activity, offset: Int = -1) {
        systemBar?.applyPadding(activity, offset, 1)
    }

    /**
     * Zero on both sides collapses the view to 0x0. E.g. bottom=48, right=0 gives a
     * MATCH_PARENT-wide, 48 px high strip at BOTTOM with bottomMargin -48. Bottom=0, right=96
     * gives width 96, height WRAP_CONTENT, gravity END, rightMargin -96 and a top margin of minus
     * the status bar height.
     */
    private fun applyLayoutParams(){
        getNavBarView()?.let {
            val params = (it.layoutParams as FrameLayout.LayoutParams)
            insets?.let {inset ->
                if (inset.bottom == 0 && inset.right == 0){
                    params.height = 0
                    params.width = 0
                }else{
                    params.height = if (inset.bottom == 0) FrameLayout.LayoutParams.WRAP_CONTENT else {
                        params.gravity = Gravity.BOTTOM
                        params.bottomMargin = -inset.bottom
                        inset.bottom
                    }
                    params.width = if (inset.right == 0) FrameLayout.LayoutParams.MATCH_PARENT else {
                        params.gravity = if (inset.bottom == 0) Gravity.END else Gravity.BOTTOM or Gravity.END
                        params.topMargin = -StatusBarImpl.getStatusBarHeight(activity)
                        params.rightMargin = -inset.right
                        inset.right
                    }
                }
            }
            // Reassigning layoutParams requests a new layout so the changed size and margins take
            // effect.
            it.layoutParams = params
        }
    }
}
