/*
 * Abstract binding for the upload-loading dialog that keeps only its ConstraintLayout root in a
 * field. The progress bar, icon and upload-number text view are passed in by position but not
 * stored.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiDialogUploadLoadingBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public UiDialogUploadLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar uiProgress, android.widget.ImageView uiProgressIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView uiUploadNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = rootLayout;
    }

}
