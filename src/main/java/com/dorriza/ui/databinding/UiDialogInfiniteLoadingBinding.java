/*
 * Keeps final references to the loading dialog's three views, set once by the constructor from a
 * subclass. The class declares no bindable variables, so nothing here updates these views.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the infinite-loading dialog: the progress bar, its icon and the root frame.
 */
public abstract class UiDialogInfiniteLoadingBinding extends ViewDataBinding {
    public final android.widget.ProgressBar uiProgress;
    public final android.widget.ImageView uiProgressIcon;
    public final android.widget.FrameLayout mRootLayout;

    /**
     * The view arguments arrive in progress, icon, root order, matching the field declarations.
     */
    public UiDialogInfiniteLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar uiProgress, android.widget.ImageView uiProgressIcon
        , android.widget.FrameLayout mRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uiProgress = uiProgress;
        this.uiProgressIcon = uiProgressIcon;
        this.mRootLayout = mRootLayout;
    }

}
