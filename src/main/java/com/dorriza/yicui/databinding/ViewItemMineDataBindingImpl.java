/*
 * Shows one DataCategory as two text lines: its value in the first text view and its name in the
 * second. setDataCategory stores the model, marks bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the flags under a lock and, if bit 0x1 or the full-rebind bit 0x2 is set, reads
 * both getters and writes them. All three views come from binding tags.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewItemMineDataBindingImpl extends ViewItemMineDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ViewItemMineDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, value text 1, name text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemMineDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views; this class keeps all three itself.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending flags with the full-rebind bit 0x2, which the 0x3 mask in
            // executeBindings matches.
            mDirtyFlags = 0x2L;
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
        // 31: id of the bound model variable
        if (31 == variableId) {
            setDataCategory((com.dorriza.yicui.model.DataCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataCategory(com.dorriza.yicui.model.DataCategory DataCategory) {
        // Stores the model before bit 0x1 is set under the lock, so the scheduled pass reads this
        // value. Null is accepted.
        this.mDataCategory = DataCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the setters' lock, so a change during the pass marks a
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryValue = null;
        java.lang.String dataCategoryName = null;
        com.dorriza.yicui.model.DataCategory dataCategory = mDataCategory;

        // Example: setDataCategory after a finished pass leaves flags 0x1, and 0x1 & 0x3 is
        // nonzero, so both getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and both views are given null text.
                if (dataCategory != null) {
                    // read dataCategory.value
                    dataCategoryValue = dataCategory.getValue();
                    // read dataCategory.name
                    dataCategoryName = dataCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategoryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCategoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
