/*
 * Abstract binding for the match-loading dialog that keeps only its constraint root layout in a
 * field; the progress bar and icon arrive by position but are not stored.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiDialogMatchLoadingBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public UiDialogMatchLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar uiProgress, android.widget.ImageView uiProgressIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = rootLayout;
    }

}
