/*
 * Binds a ContentCategory's name into the text view of a publish-category item. setCategory sets
 * bit 0 and requests a rebind. invalidateAll sets bit 1. executeBindings writes the name whenever
 * either bit is set.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.content.BR;
import com.dorriza.content.model.ContentCategory;
import com.dorriza.ui.model.TabBaseModel;

public class ContentViewItemPublishCategoryBindingImpl extends ContentViewItemPublishCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These view fields are declared here because the base constructor receives no views.
     */
    public final LinearLayout categoryLayout;
    public final TextView nameText;

    // bit 0: category, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ContentViewItemPublishCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps to two slots: index 0 is the LinearLayout root and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemPublishCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            );
        this.categoryLayout = (LinearLayout) bindings[0];
        this.categoryLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted, and it is cast to ContentCategory. Any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCategory((ContentCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null category is allowed and binds null text to nameText.
     */
    public void setCategory(ContentCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryName = null;
        // The category is read as a TabBaseModel, so getName comes from that type.
        TabBaseModel category = mCategory;

        // 0x3 is the category bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.getName()
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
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
            // Assigns bit 1, which 0x3 covers, so the next pass rewrites the name even if no
            // category was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
