/*
 * Shows a ContentCategory as a tab label inside a FrameLayout: its name as text, plus a colour and
 * a fake-bold style chosen from its selection state. setCategory, or setVariable with BR.item,
 * stores the category and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * and clears the bits under the lock, then pushes name, colour and bold into nameView. Selection
 * is read only when a bind runs, so flipping it on the same object shows only after another set or
 * invalidateAll.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;
import com.dorriza.ui.model.TabBaseModel;

public class ContentViewItemCategoryBindingImpl extends ContentViewItemCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout mboundView0;
    public final TextView nameView;

    public ContentViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and nameView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and other ids return false. A non-ContentCategory value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setCategory((com.dorriza.content.model.ContentCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(com.dorriza.content.model.ContentCategory Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        java.lang.String CategoryName = null;
        // ContentCategory is assignable to TabBaseModel, and name and isSelect are read through
        // that type.
        TabBaseModel category = this.category;
        // A null category binds a null name with the unselected colour and no bold.
        boolean categoryIsSelect = false;
        int categoryTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.name
                    CategoryName = category.getName();
                    // read category.isSelect
                    categoryIsSelect = category.isSelect();
                }
                // 0x8 marks the selected branch and 0x4 the unselected one, but only in this local
                // copy of the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(categoryIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read category.isSelect ? @color/colorPrimary : @color/content_category_un_select
                categoryTextColor = getColorFromResource(nameView, categoryIsSelect ? R.color.colorPrimary : R.color.content_category_un_select);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, CategoryName);
            DataBindingAdapterKt.setTextColor(this.nameView, categoryTextColor);
            // Bold follows the same flag, so a selected tab is both coloured and bold.
            TextAdapterKt.setFakeBold(this.nameView, categoryIsSelect);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
