/*
 * Abstract binding for the picture-select dialog that holds its two text views and the
 * PicSelectModel read by click handling; subclasses implement setModel to store the model and
 * schedule a rebind.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.pictureSelect.PicSelectModel;

public abstract class UiDialogPicSelectBinding extends ViewDataBinding {
    public final android.widget.TextView mFirstText;
    public final android.widget.TextView mSecondText;

    public PicSelectModel mModel;

    public UiDialogPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstText = firstText;
        this.mSecondText = secondText;
    }
    public abstract void setModel(PicSelectModel model);

}
