/*
 * Binding for a layout with no variables. The constructor maps the inflated views by index and
 * hands tab and content to the base class, and each rebind only clears the dirty flag.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.live.R;

/**
 * An implementation of LiveDialogActivityBinding for the data binding library.
 */
public class LiveDialogActivityBindingImpl extends LiveDialogActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 match the casts in the constructor; index 0 is the root layout.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveDialogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered for changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
