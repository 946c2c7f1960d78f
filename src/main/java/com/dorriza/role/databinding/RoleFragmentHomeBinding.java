/*
 * Holds the six views of the role home layout and the HomeModel variable on top of
 * ViewDataBinding. The constructor hands the binding component, root and observed-field count to
 * the base class before storing the views. Subclasses must implement setViewModel, while
 * getViewModel returns the stored field.
 */
package com.dorriza.role.databinding;

import android.view.View;
/**
 * Base of the role home fragment binding: the user info header, the roles list and the create and join buttons.
 */
abstract public class RoleFragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView avatar;
    public final android.widget.TextView createRole;
    public final android.widget.TextView joinRole;
    public final androidx.recyclerview.widget.RecyclerView roles;
    public final android.widget.TextView title;
    public final android.view.View userInfo;

    // variables
    public com.dorriza.role.ui.fragment.home.HomeModel mViewModel;

    /**
     * userInfo is typed as a plain View, so callers get no widget-specific methods on it without a
     * cast.
     */
    public RoleFragmentHomeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView createRole
        , android.widget.TextView joinRole
        , androidx.recyclerview.widget.RecyclerView roles
        , android.widget.TextView title
        , android.view.View userInfo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.createRole = createRole;
        this.joinRole = joinRole;
        this.roles = roles;
        this.title = title;
        this.userInfo = userInfo;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind, so getViewModel reflects
     * the latest call.
     */
    public abstract void setViewModel(com.dorriza.role.ui.fragment.home.HomeModel viewModel);

    public com.dorriza.role.ui.fragment.home.HomeModel getViewModel() {
        return mViewModel;
    }
}
