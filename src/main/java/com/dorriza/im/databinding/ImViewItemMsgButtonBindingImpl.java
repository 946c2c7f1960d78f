/*
 * Binding for a layout with only a FrameLayout root and no model, so it never reads data or writes
 * to views. It keeps just the dirty-flag protocol that ViewDataBinding relies on. invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears the flags.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ImViewItemMsgButtonBindingImpl extends ImViewItemMsgButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1;
    public ImViewItemMsgButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough, since index 0 holds the root and nothing else is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ImViewItemMsgButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable whose change needs its own
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. Without it, hasPendingBindings would keep
        // returning true after the first rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
