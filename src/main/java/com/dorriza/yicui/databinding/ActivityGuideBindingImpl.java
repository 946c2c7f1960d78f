/*
 * Binds the guide screen layout. Slot 0 of the mapped array is the root FrameLayout and slot 1,
 * keyed by the pager view id, is the ViewPager passed to the parent. The layout has no variables
 * or observables, so binding only toggles a single dirty bit.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.yicui.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the pager id to slot 1. The size of 2 passed to mapBindings leaves room for that slot
     * plus the root.
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray();

    /**
     * Bit 0x1 is the only flag used: it is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        viewIdArray.put(R.id.pager, 1);
    }

    public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdArray));
    }

    public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The pass has no views to update, so it only resets the flag while holding the lock.
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
