/*
 * Shows a SysUser's role name in a row. The user arrives through setVariable under the BR.item id,
 * which calls setUser to store it, set dirty bit 0x1 and schedule a rebind. executeBindings reads
 * getRoleName once when bit 0x1 or the full-rebind bit 0x2 is set, and writes the result into
 * roleName. The user object itself is not observed.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

public class RoleViewItemRoleSelectBindingImpl extends RoleViewItemRoleSelectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // next and line are id-mapped to slots 2 and 3; roleName reaches slot 1 through its
        // binding tag.
        sViewsWithIds.put(R.id.next, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    public RoleViewItemRoleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RoleViewItemRoleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order line, roleName, next, that is slots 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleName.setTag(null);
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
        // The id checked is BR.item, so callers bind the user under that id; any other id returns
        // false and changes nothing.
        if (BR.item == variableId) {
            setUser((com.dorriza.role.model.SysUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(com.dorriza.role.model.SysUser User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same BR.item id that setVariable matched.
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
        com.dorriza.role.model.SysUser user = this.user;
        java.lang.String userRoleName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null user leaves the name null, so roleName receives null text.
                if (user != null) {
                    userRoleName = user.getRoleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setUser with a user whose getRoleName returns "Admin" leaves flags at 0x1,
            // which passes the 0x3 mask and puts "Admin" into roleName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, userRoleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
