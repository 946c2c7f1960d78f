package com.dorriza.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.user.model.UserInfoItem;

/**
 * One row of the edit-info list: the field's title and its value; item is the row's UserInfoItem.
 */
public abstract class UserViewEditUserItemBinding extends ViewDataBinding {

    public UserViewEditUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public final TextView titleText;

    public final TextView valueText;

    public UserInfoItem item;

    public abstract void setItem(UserInfoItem item);

}
