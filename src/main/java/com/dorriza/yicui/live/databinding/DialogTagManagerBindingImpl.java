/*
 * Concrete binding for a layout with no variables or observed fields. The root is the only mapped
 * view and is passed to the base class as rootLayout. The dirty flags only mark a pending rebind,
 * set by invalidateAll() and cleared by executeBindings().
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogTagManagerBindingImpl extends DialogTagManagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags;

    public DialogTagManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id map, so the array has one slot, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    public DialogTagManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        // All bits are set until invalidateAll() replaces them with the single bit 1.
        this.dirtyFlags = -1L;
        // Reads rootLayout after super() has stored it, then clears its binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id with true, without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
