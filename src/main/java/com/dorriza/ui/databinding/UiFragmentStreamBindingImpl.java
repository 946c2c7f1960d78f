/*
 * Binds the stream fragment layout, whose views carry no data expressions. The ViewPager2 and the
 * empty-state frame are found by id in slots 1 and 2, and the FrameLayout root in slot 0. They are
 * passed to the base class and the inflate bit is set. The rebind that follows only clears the
 * flags.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

public class UiFragmentStreamBindingImpl extends UiFragmentStreamBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager takes slot 1 and the empty layout slot 2, the reverse of the base
        // constructor's argument order.
        sViewsWithIds.put(R.id.stream, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public UiFragmentStreamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiFragmentStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty layout comes from slot 2 and the pager from slot 1, which swaps them back into
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root is held in its own field, then its tag is cleared and the binding is stored on
        // root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single inflate bit marks the whole binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work from construction until the scheduled executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so every id returns true with nothing stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inflate
    flag mapping end*/
}
