/*
 * Abstract base that holds the dialog's four text views and the current SexModel. A subclass
 * supplies the views through the constructor and implements setModel to store and bind the model.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.dialog.sex.SexModel;

/**
 * Binding for the sex dialog: a title, the male and female choices and the confirm button.
 */
public abstract class UiSexDialogBinding extends ViewDataBinding {
    public final android.widget.TextView mTitle;
    public final android.widget.TextView mMale;
    public final android.widget.TextView mFemale;
    public final android.widget.TextView mConfirm;

    // variables
    public SexModel mModel;

    /**
     * The views come in confirm, female, male, title order, the reverse of their declaration, so a
     * subclass must pass them in that order.
     */
    public UiSexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mConfirm, android.widget.TextView mFemale
        , android.widget.TextView mMale, android.widget.TextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mConfirm = mConfirm;
        this.mFemale = mFemale;
        this.mMale = mMale;
        this.mTitle = mTitle;
    }

    public abstract void setModel(SexModel model);
}
