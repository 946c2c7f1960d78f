package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One key of the function panel; the FunModule arrives through setFunModule and is kept in funModule.
 */
public abstract class ImViewItemFunBinding extends ViewDataBinding {

    public ImViewItemFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //com.dorriza.im.model.FunModule funModule
    public com.dorriza.im.model.FunModule funModule;

    public abstract void setFunModule(com.dorriza.im.model.FunModule funModule);

}
