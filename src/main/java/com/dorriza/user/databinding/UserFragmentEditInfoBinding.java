package com.dorriza.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the edit-info page: the list of info rows and the confirm button; no data variable is
 * declared.
 */
public abstract class UserFragmentEditInfoBinding extends ViewDataBinding {

    public UserFragmentEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirm
        , RecyclerView infoItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.infoItems = infoItems;
    }

    public final TextView confirm;

    public final RecyclerView infoItems;

}
