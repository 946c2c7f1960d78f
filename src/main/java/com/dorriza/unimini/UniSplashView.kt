/*
 * Provides the mini program SDK with a full-screen white splash screen whose content layout is
 * chosen by app id, falling back to an empty layout. The SDK calls getSplashView to build it and
 * onCloseSplash to remove it, and the most recently built FrameLayout is kept so closing removes
 * that view.
 */
package com.dorriza.unimini

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView

class UniSplashView : IDCUniMPAppSplashView {

    private var splashLayout: FrameLayout? = null

    override fun getSplashView(context: Context?, appId: String?, majorVersion: String?, modifyVersion: String?): View {
        // A null context makes the non-null assertion throw NullPointerException.
        val view = FrameLayout(context!!)
        splashLayout = view
        view.setBackgroundColor(Color.WHITE)
        val param = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        param.gravity = Gravity.CENTER
        // Example: if splashLayouts maps appId A to a layout, A uses that layout, while any
        // unmapped or null id uses uni_spalsh_empty.
        val layoutId = JBUniMini.splashLayouts()[appId] ?: R.layout.uni_spalsh_empty
        view.addView(
            LayoutInflater.from(context)
                .inflate(layoutId, view, false),
            param
        )
        return view
    }

    override fun onCloseSplash(parent: ViewGroup?) {
        // Only the last splash built is removed; a null parent does nothing.
        parent?.removeView(splashLayout)
    }



}
