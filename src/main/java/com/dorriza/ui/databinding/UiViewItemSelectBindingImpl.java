/*
 * Binds a SelectItem to a row made of a LinearLayout root and one TextView. The TextView shows the
 * item's name and takes one of two colors depending on whether the item is selected. Setters store
 * the value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, and it writes to the views only when bit 0x1 (item changed) or bit
 * 0x2 (invalidate all) is set.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;

public class UiViewItemSelectBindingImpl extends UiViewItemSelectBinding  {

    /**
     * Both are null, so mapBindings finds the views only through their binding tags, with no
     * included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    };


    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameView;

    public UiViewItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two views: index 0 is the LinearLayout root and index 1 is the name
        // TextView. The next constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UiViewItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange can return false without
        // checking anything.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already passes the 0x3 test in
                // executeBindings and refreshes every view.
                this.mDirtyFlags = 0x2L;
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
        // Only the item variable id is accepted. Any other id changes nothing and returns false,
        // and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((com.dorriza.ui.model.SelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorriza.ui.model.SelectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the change, and together with 0x2 it forms the 0x3 mask that
            // executeBindings tests.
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
            // Taking and zeroing the flags under the same lock the setters use means a setItem
            // made during binding leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text color resolved from item.isSelect ? colorAccent : primaryText
        int itemIsSelect1ComDorrizaUiRColorColorAccentComDorrizaUiRColorPrimaryText = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.isSelect
        boolean itemIsSelect = false;
        // item
        com.dorriza.ui.model.SelectItem item = this.mItem;
        // item.name
        java.lang.String itemName = null;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name
        // and color are read. With a null item the name stays null and isSelect stays false, which
        // gives primaryText.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                        // read item.name
                        itemName = item.getName();
                        // read item.isSelect
                        itemIsSelect = item.isSelect();
                }
                // Bits 0x8 and 0x4 only mark which color branch was taken, in the local copy.
                // Nothing after this reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read item.isSelect ? colorAccent : primaryText
                itemIsSelect1ComDorrizaUiRColorColorAccentComDorrizaUiRColorPrimaryText = getColorFromResource(this.nameView, ((itemIsSelect) ? (com.dorriza.ui.R.color.colorAccent) : (com.dorriza.ui.R.color.primaryText)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            this.nameView.setTextColor(itemIsSelect1ComDorrizaUiRColorColorAccentComDorrizaUiRColorPrimaryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.isSelect is false
        flag 3 (0x8L): item.isSelect is true
    flag mapping end*/
}
