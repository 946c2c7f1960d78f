/*
 * Binds a layout with no variables or observed fields. mapBindings finds the root and the title,
 * addGoods and content views, the constructor passes them to the base class, and each pass only
 * clears the flags.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.R;

/**
 * An implementation of LiveDialogGoodsPushBinding for the data binding library.
 */
public class LiveDialogGoodsPushBindingImpl extends LiveDialogGoodsPushBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root is in slot 0 and the three ids take slots 1 to 3, so mapBindings gets a length
        // of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.addGoods, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogGoodsPushBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiveDialogGoodsPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base parameters: addGoods from slot 2, content from 3 and title
        // from 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // The single flag 0x1 marks a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
