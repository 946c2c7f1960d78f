/*
 * Shows a RoleType in a row: its icon string goes through the shared loadImage adapter, and its
 * name and description become TextView text. setType, reached through setVariable with the BR.item
 * id, stores the type and sets dirty bit 0x1, while invalidateAll sets 0x2. Either bit makes
 * executeBindings read the three properties once and update all three views.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;

public class RoleViewItemTypeBindingImpl extends RoleViewItemTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds every bound view through its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoleViewItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, icon 1, name 2, description 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RoleViewItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only as markers for mapBindings and are removed once each view is held
        // in a field.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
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
        // Any id other than BR.item returns false and leaves type unchanged.
        if (BR.item == variableId) {
            setType((com.dorriza.role.model.RoleType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(com.dorriza.role.model.RoleType Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The type is not registered as an observable, so changes made inside it later appear only
        // after another setType or invalidateAll.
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
        com.dorriza.role.model.RoleType type = this.type;
        java.lang.String typeName = null;
        java.lang.String typeDesc = null;
        java.lang.String typeIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null type gives null for all three strings, so both text views get null text
                // and loadImage gets a null icon.
                if (type != null) {
                    typeName = type.getName();
                    typeDesc = type.getDesc();
                    typeIcon = type.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setType with a type named "Admin" and desc "Full access" leaves flags at
            // 0x1; the 0x3 mask matches, so the icon loads and both texts update.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.iconView, typeIcon, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, typeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, typeDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
