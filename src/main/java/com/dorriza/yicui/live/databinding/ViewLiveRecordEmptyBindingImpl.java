/*
 * Binds a layout whose root is a LinearLayout holding one ImageView that is found by id. There are
 * no variables or observables to watch, so the constructor maps the views, clears the root's tag
 * and marks itself dirty, and the first executeBindings pass only resets that flag.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.live.R;

public class ViewLiveRecordEmptyBindingImpl extends ViewLiveRecordEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is located by id and placed in slot 1 of the
        // mapped array.
        sViewsWithIds.put(R.id.empty, 1);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * bit 0x1.
     */
    public long dirtyFlags = -1L;
    public ViewLiveRecordEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the tagged root at index 0 and the id-located image at index 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2 , sIncludes, sViewsWithIds));
    }
    public ViewLiveRecordEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
