/*
 * Abstract data-binding base for a user list item that wraps an included user-view binding. It
 * holds six bound variables and declares setters for four of them. Subclasses implement those
 * setters and pass the values on to the included binding.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.FollowStyle;
import com.dorriza.content.model.UserItemVO;

import java.util.Date;

public abstract class ContentViewItemUserBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ContentViewUserBinding userBinding;

    public FollowStyle mFollowStyle;
    public String mUserName;
    public UserItemVO mUserItem;
    public Boolean mBooleanFlag;
    public Date mDate;
    public ObservableBoolean mFollowObservable;

    public ContentViewItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,  ConstraintLayout rootLayout
         , ContentViewUserBinding userBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.userBinding = userBinding;
        // Registering userBinding as a contained binding routes its rebind requests through this
        // outer binding.
        setContainedBinding(userBinding);
    }

    public abstract void setDate(Date date);

    public abstract void setFollowStyle(FollowStyle followStyle);

    public abstract void setFollowObservable(ObservableBoolean followObservable);

    public abstract void setUserName(String userName);
}
