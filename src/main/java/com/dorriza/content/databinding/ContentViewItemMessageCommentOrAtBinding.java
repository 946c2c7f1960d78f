/*
 * Abstract binding for a comment-or-mention message item. It holds the item's views and the nested
 * user-row binding, together with a message variable and an observable-flag variable that a
 * subclass binds. setBoolObservable is left for the subclass to implement.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentMessage;

public abstract class ContentViewItemMessageCommentOrAtBinding extends ViewDataBinding {

    public final TextView textContent;
    public final ImageView likeIcon;
    public final TextView replyText;
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final ContentViewUserBinding userBinding;
    public ContentMessage mMessage;
    public ObservableBoolean mBoolObservable;
    public ContentViewItemMessageCommentOrAtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textContent
        , ImageView likeIcon
        , TextView replyText
        , ConstraintLayout rootLayout
        , ImageView coverImage
        , ContentViewUserBinding userBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
        this.likeIcon = likeIcon;
        this.replyText = replyText;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.userBinding = userBinding;
        // Registering userBinding as a contained binding ties it to this parent, so it takes part
        // in the parent's binding passes.
        setContainedBinding(this.userBinding);
    }

    public abstract void setBoolObservable(ObservableBoolean boolObservable);
}
