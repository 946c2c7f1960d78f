/*
 * Wraps a layout whose root view is itself the DynamicLinearLayout used for actions. The binding
 * has no variables and no observed fields. Its dirty flag holds a single full-refresh bit, and
 * executeBindings just clears that bit.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class AppViewQrCodeActionDefaultBindingImpl extends AppViewQrCodeActionDefaultBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views: the single mapped slot holds the root, found by its binding tag.
        sViewsWithIds = null;
    }

    public AppViewQrCodeActionDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is also the action layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppViewQrCodeActionDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorriza.ui.widget.DynamicLinearLayout) bindings[0]
            );
        // actionLayout was set from bindings[0] by the superclass constructor, so its lookup tag
        // is cleared here.
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // Returns true for any variable id, so callers are told the variable was set even though
        // nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole binding pass; it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
