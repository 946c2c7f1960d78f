/*
 * Shows a category's name in a text view and styles it by the category's selected state. A
 * selected category gets the mall_category_select color and fake bold text, and any other gets the
 * unselected color. setCategory marks bit 0x1, and executeBindings re-reads the name and
 * selection, then rewrites text, color and bold together.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;
import com.dorriza.mall.R;

 public class MallViewItemCategoryBindingImpl extends MallViewItemCategoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are tagged, so the two bindings slots come from tags and no id map is used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameView;

    public MallViewItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MallViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass, which sets the name, color and bold even before a
        // category is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.idThird == variableId) {
            setCategory((com.dorriza.mall.model.MallCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The category is not observed, so a change to its selection needs another call to setCategory
     * to restyle the view.
     */
    public void setCategory(@Nullable com.dorriza.mall.model.MallCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.idThird);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The category is read into a local once, so the whole pass reads a single object.
        com.dorriza.mall.model.MallCategory category = mCategory;
        boolean categorySelect = false;
        java.lang.String categoryName = null;
        int categorySelectNameViewColor = 0;

        // A null category leaves categorySelect false and the name null. This clears the text and
        // applies the unselected color without bold.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.select
                    categorySelect = category.isSelect();
                    // read category.name
                    categoryName = category.getName();
                }
            // Bits 0x8 and 0x4 record which branch of category.select was taken. They are set on
            // the local copy only, not on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(categorySelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // from category.select
            categorySelectNameViewColor = getColorFromResource(nameView, categorySelect ? R.color.mall_category_select : R.color.mall_category_un_select);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a selected category named "Shoes" gets that text, the select color and
            // setFakeBold(nameView, true). Deselecting it and calling setCategory again rewrites
            // all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryName);
            this.nameView.setTextColor(categorySelectNameViewColor);
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setFakeBold(this.nameView, categorySelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag 2 (0x4L): !category.select
        flag 3 (0x8L): category.select
    flag mapping end*/
}
