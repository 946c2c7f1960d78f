/*
 * Concrete data binding for a setting row: it finds the layout's three views, records which inputs
 * changed in a bit mask, and on executeBindings copies the SettingItem's name and icon into the
 * views. Setters and invalidateAll only mark bits and request a rebind. executeBindings later
 * takes and clears the mask under the same lock, and it skips all view work when neither bit is
 * set. No fields are observed, so a change inside an item that is already set is not picked up
 * until the item is set again or invalidateAll runs.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.model.SettingItem;

public class ViewItemSettingBindingImpl extends ViewItemSettingBinding  {

    /**
     * There are no included layouts and no views located only by id, so mapBindings finds every
     * view here through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView nameText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2 (bit 1).
     */
    public long dirtyFlags = -1;
    public ViewItemSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the icon and
        // slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        // Clears the binding tag that mapBindings used to locate this view.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 forces a full pass even when no item is set, because it falls inside the 0x3
            // mask tested in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout. A value of another type throws ClassCastException.
        if (BR.item == variableId) {
            setSettingItem((SettingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingItem(SettingItem SettingItem) {
        this.mSettingItem = SettingItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/getter calls
        String settingItemName = null;
        String settingItemIcon = null;
        // read settingItem != null
        boolean settingItemJavaLangObjectNull = false;
        // read settingItem
        SettingItem settingItem = mSettingItem;

        settingItemJavaLangObjectNull = (settingItem) != (null);
        // Example: an item is set, so flags are 0x1 and 0x1 & 0x3 != 0, which means name and icon
        // are read. With a null item both stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0 && settingItemJavaLangObjectNull) {
            settingItemName = settingItem.getName();
            settingItemIcon = settingItem.getIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageEngineAdapterKt.loadImage(this.icon, settingItemIcon, null, null, false, 0, false, false);
            TextViewBindingAdapter.setText(this.nameText, settingItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
