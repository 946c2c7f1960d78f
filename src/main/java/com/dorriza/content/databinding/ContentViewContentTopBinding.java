/*
 * Abstract binding for the content-detail top bar: back and more buttons, the nested user binding,
 * and two variables, the author and an observable follow state.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.enumType.FollowStatus;

/**
 * Top bar of a content detail: back, the author (an included user view) and the more button.
 */
public abstract class ContentViewContentTopBinding extends ViewDataBinding {

    public ContentUser mUser;
    /**
     * Held as an observable field so a later set() on it can trigger a rebind, not only a new
     * field.
     */
    public ObservableField<FollowStatus> mFollowState;

    // views
    public final ImageView back;
    public final ImageView more;
    public final ContentViewUserBinding userBinding;

    public ContentViewContentTopBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView back
        , ImageView more
        , ContentViewUserBinding userBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.more = more;
        this.userBinding = userBinding;
        // Marks the user binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.userBinding);
    }

    public abstract void setUser(ContentUser user);

    public abstract void setFollowState(ObservableField<FollowStatus> followState);
}
