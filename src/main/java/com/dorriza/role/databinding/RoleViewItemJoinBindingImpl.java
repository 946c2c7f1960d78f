/*
 * Binds a CardView item that has no variables. The id table places icon, role_name, cover and name
 * into slots 1 to 4, and the constructor hands them to the base in its declared order. It then
 * clears the root tag and queues a rebind, and executeBindings only resets the single dirty bit.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.R;

public class RoleViewItemJoinBindingImpl extends RoleViewItemJoinBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    static {
        // These slot numbers must agree with the indexes the constructor casts: icon 1, role_name
        // 2, cover 3, name 4.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.role_name, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.name, 4);
    }

    public RoleViewItemJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RoleViewItemJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to fit the base parameters: bindings[3], the cover card, goes first, then icon
        // 1, name 4 and role name 2; a wrong index would hand over the wrong view or fail its
        // cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
