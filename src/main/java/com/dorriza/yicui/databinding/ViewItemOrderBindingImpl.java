/*
 * Binds one Category to a ConstraintLayout row with a cover image, a name text and a count text.
 * setCategory stores the value, sets dirty bit 0x1 and requests a rebind. Later, executeBindings
 * takes and clears the flags under the object lock, reads the category's cover, name and count,
 * and pushes them to the three views. The constructor indexes the four-slot bindings array from
 * mapBindings and ends with invalidateAll, so the first pass binds everything.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.Category;

public class ViewItemOrderBindingImpl extends ViewItemOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView mboundView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 category, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * With no id map and no includes, all four slots come from the root and the views found by
     * their tags.
     */
    public ViewItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 31 is the only one accepted, and setCategory notifies the same id; any other
        // id returns false so the caller knows the value was not taken.
        if (31 == variableId) {
            setCategory((com.dorriza.app.model.Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed, so onFieldChange never has a slot
        // to route.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so hasPendingBindings stays
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setCategory arriving during a
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = null;
        int count = 0;

        java.lang.String name = null;
        com.dorriza.app.model.Category category = this.mCategory;

        // Mask 0x3 is the category bit 0x1 plus the invalidate-all bit 0x2, so either one reloads
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null category the adapters receive a null cover, a null name and a count of
            // 0.
            if (category != null) {
                // read category.cover
                cover = category.getCover();
                // read category.name
                name = category.getName();
                // read category.count
                count = category.getCount();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.coverImage, cover, null, null, false, 0, false, false);
            com.dorriza.app.components.DataBindingAdapterKt.setCount(this.mboundView2, count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
