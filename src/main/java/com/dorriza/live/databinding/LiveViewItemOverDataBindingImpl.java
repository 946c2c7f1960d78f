/*
 * Binds a LiveData item's name and count into two text views under a root LinearLayout.
 * setLiveData and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then writes both texts in one pass.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.live.BR;
import com.dorriza.live.model.LiveData;

public class LiveViewItemOverDataBindingImpl extends LiveViewItemOverDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView count;
    public final TextView name;

    public LiveViewItemOverDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots are used: container 0, count 1, name 2. Nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveViewItemOverDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.count = (TextView) bindings[1];
        this.count.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData liveData = this.liveData;
        long changedFlags = dirtyFlags & 0x3L;

        String liveDataName;
        String liveDataCount = null;

        // The getters run only when bit 0 or bit 1 is set and an item is bound. With a null item
        // both texts are set to null, which clears the row.
        if (changedFlags != 0 && liveData != null) {
            liveDataName = liveData.getName();
            liveDataCount = liveData.getCount();
        } else {
            liveDataName = null;
        }

        // For example, after setLiveData the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts are rewritten even if only one value changed.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.count, liveDataCount);
            TextViewBindingAdapter.setText(this.name, liveDataName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.user == variableId) {
            setLiveData((LiveData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveData(LiveData liveData) {
        this.liveData = liveData;
        synchronized(this) {
            // OR-ing keeps a pending bit 1. The property change is announced before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a bound item show up only after
        // setLiveData or invalidateAll.
        return false;
    }

    // bit 0: bound data changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
