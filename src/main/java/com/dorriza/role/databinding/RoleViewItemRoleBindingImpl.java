/*
 * Draws one RoleItem row: a background by selection, the avatar image, the name, a selection
 * indicator and an unread count. setItem stores the item and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. Either bit makes executeBindings read each property from the item once
 * and push all six view updates. The item is not observed, so later changes inside the same
 * RoleItem appear only after setItem or invalidateAll is called again.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

public class RoleViewItemRoleBindingImpl extends RoleViewItemRoleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView1;

    static {
        // Only avatar and endBarrier are id-mapped, to slots 5 and 6; the other four bound views
        // reach slots 1 to 4 through their binding tags.
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.endBarrier, 6);
    }

    public RoleViewItemRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RoleViewItemRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 5 avatar card, 6 barrier, 2 name, 4 select indicator, 3 unread count;
        // the avatar ImageView at slot 1 stays in this class as mboundView1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        this.selectIndicator.setTag(null);
        this.unreadCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; together with 0x1 from setItem it makes up the 0x3 mask
                // tested in executeBindings.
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
        // Only BR.item is accepted; any other id leaves item unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.dorriza.role.model.RoleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorriza.role.model.RoleItem Item) {
        // No observer is registered for the item, so changes inside it never reach onFieldChange.
        this.item = Item;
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
            // Taken and zeroed under the lock, so updates made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.role.model.RoleItem item = this.item;
        java.lang.String itemUnReadCountStr = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable columnsItemSelectAndroidDrawableRoleSelectBgAndroidDrawableTransparent0 = null;
        boolean itemGoneCount = false;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the strings null and both booleans false, so the views get
                // null text and the transparent background.
                if (item != null) {
                    itemAvatar = item.getAvatar();
                    itemUnReadCountStr = item.getUnReadCountStr();
                    itemIsSelect = item.isSelect();
                    itemName = item.getName();
                    itemGoneCount = item.goneCount();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // selected items get the highlight background, others a transparent one
            columnsItemSelectAndroidDrawableRoleSelectBgAndroidDrawableTransparent0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ((itemIsSelect) ? (R.drawable.role_select_bg) : (R.drawable.transparent)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, columnsItemSelectAndroidDrawableRoleSelectBgAndroidDrawableTransparent0);
            // The avatar string goes to the shared loadImage adapter with fixed arguments; a null
            // item passes null.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.mboundView1, itemAvatar, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            // Example: an item with isSelect true and goneCount false gets the role_select_bg
            // background, setVisible(true) on the indicator and setGone(false) on the count, whose
            // text is getUnReadCountStr.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.selectIndicator, itemIsSelect);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.unreadCountView, itemGoneCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountView, itemUnReadCountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.select false
        flag 3 (0x8L): item.select true
    flag mapping end*/
}
