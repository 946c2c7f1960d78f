/*
 * Tracks the current input mode and switches the panel view and the soft keyboard to match. The
 * function cell is added to the panel once, and the bundles it sends are unwrapped into
 * InputActions for the listener. Touches are checked against the panel and the caller's views, so
 * a tap elsewhere closes whichever is open.
 */
package com.dorriza.im.ui.widget.inputpanel

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorriza.im.ui.widget.inputpanel.func.FanCell

/**
 * Shows the function panel (a [FanCell]) in [panel] or the soft keyboard, one at a time.
 */
class InputPanelManagerImpl(
    private val fragment: Fragment,
    private val panel: ViewGroup,
    private val fragmentManager: FragmentManager
) : InputPanelManager {

    /**
     * Read when the cell sends, not when the cell is created, so a listener set later still
     * receives actions.
     */
    private var listener: ((InputAction) -> Unit)? = null
    /**
     * Null means nothing is open; dispatchHideInputPanel then ignores touches.
     */
    private var current: FunctionKey? = null

    override fun setOnActionListener(listener: ((InputAction) -> Unit)?) {
        this.listener = listener
    }

    override fun switchPanel(key: FunctionKey?) {
        current = key
        when (key) {
            FunctionKey.FUNCTION -> {
                // The keyboard is hidden before the panel shows, so the two never share the
                // screen.
                hideKeyboard()
                showFunctionPanel()
                panel.visibility = View.VISIBLE
            }
            FunctionKey.KEYBOARD -> {
                panel.visibility = View.GONE
                // With no focused view, no keyboard is requested.
                fragment.activity?.currentFocus?.let { view ->
                    inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            null -> {
                panel.visibility = View.GONE
                hideKeyboard()
            }
        }
    }

    override fun dispatchHideInputPanel(views: List<View>, event: MotionEvent) {
        // Only the first touch of a gesture is checked.
        if (event.action != MotionEvent.ACTION_DOWN || current == null) return
        val inside = (views + panel).any { view ->
            val rect = Rect()
            // Views that are not shown never count, and neither does a view with no visible area.
            view.isShown && view.getGlobalVisibleRect(rect) && rect.contains(event.rawX.toInt(), event.rawY.toInt())
        }
        if (!inside) switchPanel()
    }

    private fun showFunctionPanel() {
        // A fragment container needs an id, so a panel without one gets a generated id.
        if (panel.id == View.NO_ID) panel.id = View.generateViewId()
        val tag = FanCell::class.java.name
        // The cell is added only once; later FUNCTION switches reuse it, found by this tag.
        if (fragmentManager.findFragmentByTag(tag) != null) return
        val cell = FanCell()
        cell.setInputCallback { bundle ->
            bundle.getParcelable<InputAction>("inputData")?.let { listener?.invoke(it) }
        }
        // Committed now so a second call finds the tag at once. Allowing state loss lets the add
        // go through even after the state is saved.
        fragmentManager.beginTransaction().add(panel.id, cell, tag).commitNowAllowingStateLoss()
    }

    private fun hideKeyboard() {
        // Falls back to the fragment's root view for the window token; with neither, there is
        // nothing to hide.
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(): InputMethodManager? =
        fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
