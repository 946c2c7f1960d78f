/*
 * Binds a vertical layout whose root and two cell containers are found through binding and id
 * lookup, with no variables to bind. mapBindings fills slot 0 with the root and slots 1 and 2 with
 * the two cells through viewIds, and the constructor passes the cells to the base class. Because
 * there is nothing to bind, executeBindings only clears the single full-refresh bit that
 * invalidateAll sets.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.R;

public class ContentViewTopBindingImpl extends ContentViewTopBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // The cells have ids but no bindings, so they are located by id into slots 1 and 2.
        viewIds.put(R.id.bannerLayout, 1);
        viewIds.put(R.id.moduleLayout, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ContentViewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array length, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ContentViewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorriza.base.ui.cell.CellLayout) bindings[1]
            , (com.dorriza.base.ui.cell.CellLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; it marks the one pending pass after
                // construction.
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
        synchronized(this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
