/*
 * Fills an action row from a MoreAction. setItem stores the item and raises flag 0x1, and
 * executeBindings, run later, copies its icon and name into the two views. With sViewsWithIds
 * null, mapBindings finds the root, icon and name by their binding tags, into slots 0 to 2. The
 * constructor then clears those tags and marks the inflate flag for a first pass.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;

public class UiViewItemActionBindingImpl extends UiViewItemActionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public UiViewItemActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, actionIcon and actionName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiViewItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionIcon.setTag(null);
        this.actionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with the inflate flag, which the 0x3 mask still covers,
                // so both views are set again.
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
        if (BR.item == variableId) {
            setItem((com.dorriza.ui.model.MoreAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.dorriza.ui.model.MoreAction Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raises flag 0x1. The new item reaches the views only on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.ui.model.MoreAction item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemName = null;

        // Either flag leads to the same reads. A null item leaves both icon and name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.icon, item.name
                    itemIcon = item.getIcon();
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the values are null: setItem(null) passes null to both loadImage and
            // setText.
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.actionIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
