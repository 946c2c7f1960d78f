/*
 * Fills a category list item from a Category model. setCategory stores the model, marks bit 0x1
 * and schedules a rebind, and executeBindings later reads cover, name and count and writes them to
 * the image view and two text views. Bit 0x2 is the full-rebind bit from invalidateAll, and either
 * bit leads to the same reads and writes. Every view is found by its binding tag, so there is no
 * id map.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.components.DataBindingAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;

public class ViewItemCategoryBindingImpl extends ViewItemCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view is found by its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public ViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, cover image 1, count text 2, name text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending flags with the full-rebind bit. The 0x3 mask in executeBindings
            // matches it as well as 0x1.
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
            setCategory((com.dorriza.app.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, so the scheduled pass reads this
     * value. Null is accepted, and that pass then writes default values.
     */
    public void setCategory(com.dorriza.app.model.Category Category) {
        this.mCategory = Category;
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
            // Copy and clear happen under the lock the setters use. A setter running during the
            // pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCover = null;
        java.lang.String categoryName = null;
        int categoryCount = 0;
        // Read once into a local, so the whole pass uses one model even if setCategory runs
        // meanwhile.
        com.dorriza.app.model.Category category = mCategory;

        // Example: after setCategory alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // model is read. A pass with nothing pending sees 0 and leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults in place: null cover and name, and count 0.
                if (category != null) {
                    // read category.cover
                    categoryCover = category.getCover();
                    // read category.name
                    categoryName = category.getName();
                    // read category.count
                    categoryCount = category.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageEngineAdapterKt.loadImage(this.coverImage, categoryCover, null, null, false, 0, false, false);
            // Slot 2, the count text, receives the int through DataBindingAdapterKt.setCount
            // rather than through setText.
            DataBindingAdapterKt.setCount(this.mboundView2, categoryCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
