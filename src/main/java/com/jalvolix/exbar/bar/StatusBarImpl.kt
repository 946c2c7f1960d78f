/*
 * Draws a tagged overlay view behind the status bar of a ComponentActivity and controls the bar
 * through the window insets controller. Construction reuses or adds a view tagged "statusBar" in
 * the content FrameLayout, sizes it to the status bar height and copies the window's status bar
 * color onto it. Visibility and view changes call notifySystemBar so an attached SystemBarImpl is
 * told about the status bar. hide(isDark) hides the system bar and, depending on the notch and
 * isDark, removes the overlay or paints it black, while hide() and unhide() only toggle a flag
 * that makes getHeight report 0. The companion height helper is also used by NavigationBarImpl.
 */
package com.jalvolix.exbar.bar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jalvolix.exbar.R
import com.jalvolix.exbar.hasFlag
import com.jalvolix.exbar.isLogEnabled
import com.jalvolix.exbar.isNotchScreen
import com.jalvolix.exbar.systemBar.SystemBarImpl

class StatusBarImpl(private val activity: ComponentActivity) : Bar {
    /**
     * Cached overlay, assigned in init and in setSystemBar; while it is still null,
     * getStatusBarView falls back to a tag lookup.
     */
    private var statusBarView : View?
    private val tag = "statusBar"

    private val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    private var systemBar : SystemBarImpl? = null

    /**
     * Extra top margin, added in applyLayoutParams only when hasFlag(window, 32) holds; starts at
     * 0.
     */
    private var topOffset : Int = 0
    /**
     * Set by hide() and cleared by unhide(); while true, getHeight returns 0, and
     * applyLayoutParams uses that as the overlay height on its next run.
     */
    private var hidden : Boolean = false

    override var color : Int
        get() {
            return getStatusBarColor2(activity)
        }
        set(color) {
            setBackground(ColorDrawable(color))
        }

    init {
        // Reuses a view that already carries the tag, so a second instance does not add another
        // overlay.
        statusBarView = getContentLayout(activity).findViewWithTag(tag) ?: ensureStatusBarView(activity)
        color = getStatusBarColor2(activity)
    }

    /**
     * Makes the overlay VISIBLE again, undoing the GONE that hide(isDark) may have set.
     */
    override fun show() {
        controller?.show(WindowInsetsCompat.Type.statusBars())
        getStatusBarView()?.visibility = View.VISIBLE
        notifySystemBar(activity)
    }

    override fun getHeight(): Int {
        // E.g. a 72 px status_bar_height gives 72, or 0 while hidden; originalHeight ignores the
        // flag.
        return if (hidden) 0
        else getStatusBarHeight(activity)
    }

    override val originalHeight : Int get() = getStatusBarHeight(activity)

    override val isShown : Boolean get() = isStatusBarVisible

    override val isAppearanceLight: Boolean get() = isLightStatusBar()

    override fun hide(isDark: Boolean) {
        // Lets the user reveal the hidden bar briefly by swiping.
        controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller?.hide(WindowInsetsCompat.Type.statusBars())

        // On a notched screen, content is always laid out into the cutout and isDark decides
        // between removing the overlay and painting it black; otherwise isDark picks the cutout
        // mode and the overlay is always removed.
        if (activity.isNotchScreen){
            setLayoutInDisplayCutout(true)
            if (isDark){
                getStatusBarView()?.visibility = View.GONE
            }else{
                setBackground(ColorDrawable(Color.BLACK))
            }
        }else{
            setLayoutInDisplayCutout(isDark)
            getStatusBarView()?.visibility = View.GONE
        }
        notifySystemBar(activity)
    }

    /**
     * The bar and overlay stay on screen; the flag makes getHeight return 0, and the system bar is
     * notified with offset 0.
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
        controller?.isAppearanceLightStatusBars = isDark
    }

    /**
     * Passes through ensureStatusBarView, which also reapplies height and margin; only a
     * ColorDrawable updates the icon appearance.
     */
    override fun setBackground(drawable: Drawable) {
        ensureStatusBarView(activity).background = drawable
        if (drawable is ColorDrawable){
            setAppearanceLight(isLightColor(drawable.color))
        }
    }

    private fun getStatusBarView(): View? = statusBarView ?: getContentLayout(activity).findViewWithTag(tag)

    private fun getContentLayout(activity: Activity) : FrameLayout{
        return activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
    }

    /**
     * Below API 21 the window has no status bar color to read, so the colorPrimaryDark resource is
     * returned.
     */
    private fun getStatusBarColor2(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor
        } else {
            ContextCompat.getColor(activity, R.color.colorPrimaryDark)
        }
    }

    private fun isLightStatusBar(): Boolean = controller?.isAppearanceLightStatusBars ?: false

    /**
     * Notifies the system bar before adding a new view, then refreshes height and top margin; only
     * a newly created view is added, so it is a direct FrameLayout child.
     */
    private fun ensureStatusBarView(activity: Activity): View {
        val existingView = getStatusBarView()
        val statusBarView = existingView ?: View(activity)
        statusBarView.tag = tag
        notifySystemBar(activity)
        if (existingView == null){
            getContentLayout(activity).addView(statusBarView)
        }
        applyLayoutParams()
        return statusBarView
    }

    private val isStatusBarVisible : Boolean
        get() = getStatusBarView()?.visibility == View.VISIBLE

    fun setSystemBar(systemBar : SystemBarImpl) {
        this.systemBar = systemBar
        statusBarView = ensureStatusBarView(activity)
    }

    // 0 identifies the status bar to the system bar
    private fun notifySystemBar(activity: Activity,offset: Int = -1) {
        systemBar?.applyPadding(activity, offset, 0)
    }

    /**
     * The top margin cancels the content layout's top padding; e.g. paddingTop 72 gives topMargin
     * -72, plus topOffset when flag 32 is set.
     */
    private fun applyLayoutParams(){
        getStatusBarView()?.let { it ->
            val params = (it.layoutParams as FrameLayout.LayoutParams)
            params.height = getHeight()
            if (hasFlag(activity.window, 32)) {
                params.topMargin = -getContentLayout(activity).paddingTop + topOffset
            } else {
                params.topMargin = -getContentLayout(activity).paddingTop
            }
            if (isLogEnabled){
                Log.e(FrameLayout.LayoutParams::class.java.simpleName,"update ${-getContentLayout(activity).paddingTop} + $hidden")
            }
            it.layoutParams = params
        }
    }

    /**
     * Cutout modes exist only from API 28; true selects SHORT_EDGES, false DEFAULT, and the
     * attributes are reassigned so the window applies the change.
     */
    private fun setLayoutInDisplayCutout(layoutInDisplayCutoutMode : Boolean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes.apply {
                this.layoutInDisplayCutoutMode = if (layoutInDisplayCutoutMode) {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }else{
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }
            }.also {
                activity.window.attributes = it
            }
        }
    }

    companion object {
        /**
         * Returns 0 when getIdentifier finds no status_bar_height dimension; NavigationBarImpl
         * also uses it for its right-edge top margin.
         */
        fun getStatusBarHeight(activity: Activity) : Int{
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                activity.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
    }


    /**
     * Converts the theme's actionBarSize into pixels, or returns 0 when the theme does not resolve
     * it.
     */
    private fun getActionBarSize(activity: Activity): Int {
        val tv = TypedValue()
        return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
        }else{
            0
        }
    }

    /**
     * A present but GONE action-mode stub yields only the visible status bar height; otherwise the
     * action bar height is added. E.g. a missing stub, a visible 72 px bar and a 168 px action bar
     * give 240.
     */
    fun getActionModeOffset() : Int{
        val actionModeStub = activity.window.decorView.findViewById<View>(R.id.action_mode_bar_stub)
        return if (actionModeStub != null && actionModeStub.visibility == View.GONE){
            if (isStatusBarVisible){
                getHeight()
            }else{
                0
            }
        }else{
            val actionBarHeight = getActionBarSize(activity)
            if (isStatusBarVisible){
                getHeight() + actionBarHeight
            }else{
                actionBarHeight
            }
        }
    }

    /**
     * Uses the same 0.5 luminance threshold as NavigationBarImpl; white scores 1.0, so it turns on
     * light status bar appearance.
     */
    private fun isLightColor(color : Int) : Boolean{
        return ColorUtils.calculateLuminance(color) >= 0.5
    }
}
