/*
 * Abstract binding for a like-or-collect message item. It holds the root layout, one image view
 * and the nested user-row binding, plus a message variable and an observable-flag variable for a
 * subclass to bind. Registering userBinding as a contained binding makes it part of this binding's
 * passes.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentMessage;

public abstract class ContentViewItemMessageLikeCollectBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView likeIcon;
    public final ContentViewUserBinding userBinding;
    public ContentMessage mMessage;
    public ObservableBoolean mBoolObservable;
    public ContentViewItemMessageLikeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView likeIcon
        , ContentViewUserBinding userBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.likeIcon = likeIcon;
        this.userBinding = userBinding;
        setContainedBinding(this.userBinding);
    }

}
