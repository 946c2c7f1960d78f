/*
 * Abstract binding for the select-list dialog that exposes the title, cancel and confirm text
 * views and the RecyclerView list. The constructor also receives a line view but stores only the
 * other four. Its arguments come in the order cancel, confirm, line, list, title.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiDialogSelectListBinding extends ViewDataBinding {
    public final android.widget.TextView mTitle;
    public final android.widget.TextView mCancel;
    public final androidx.recyclerview.widget.RecyclerView mSelectList;
    public final android.widget.TextView mConfirm;

    public UiDialogSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cancel, android.widget.TextView confirm, android.view.View line,
        androidx.recyclerview.widget.RecyclerView selectList, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCancel = cancel;
        this.mConfirm = confirm;
        this.mSelectList = selectList;
        this.mTitle = title;
    }

}
