/*
 * Collects the four views of the share home layout and binds no data. The only dirty bit is
 * invalidate-all: the constructor sets it and executeBindings clears it, so hasPendingBindings is
 * true only until the first pass.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.R;

public class ViewShareHomeBindingImpl extends ViewShareHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The mapped ids take slots 1 to 3 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.miniCode, 2);
        sViewsWithIds.put(R.id.desc, 3);
    }

    // Dirty bits: 0x1 invalidate all
    public long mDirtyFlags = -1L;

    public ViewShareHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    public ViewShareHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardContainer. Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to write, so clearing the flags is the whole pass and ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
