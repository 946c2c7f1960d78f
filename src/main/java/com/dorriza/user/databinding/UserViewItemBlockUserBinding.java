package com.dorriza.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.user.model.BlockUser;

/**
 * One row of the block list: the blocked user's nickname and the remove button; item is the row's
 * BlockUser.
 */
public abstract class UserViewItemBlockUserBinding extends ViewDataBinding {

    public UserViewItemBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nickname
        , TextView remove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickname = nickname;
        this.remove = remove;
    }

    public final TextView nickname;

    public final TextView remove;

    public BlockUser item;

    public abstract void setItem(BlockUser item);

}
