/*
 * Binds the launch screen layout, whose only mapped view is the root ConstraintLayout. Because no
 * child view ids need mapping, the id table is null and mapBindings is asked for a single slot.
 * The binding has no variables or observables, so its cycle consists of invalidateAll setting bit
 * 0x1 and executeBindings clearing it.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Null because no view ids are mapped. Slot 0, the root, is the only entry in the bindings
     * array.
     */
    public static final SparseIntArray viewIdArray = null;

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdArray));
    }

    public ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the only view taken from the array, and its tag is cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so the first pass still runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing depends on data here, so the pass only resets the flag under the lock.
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
        // No observable was registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
