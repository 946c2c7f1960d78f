/*
 * Concrete binding for the main screen. It locates seven views in the inflated tree, hands them to
 * the base class and keeps one dirty bit. The layout binds no expressions, so a rebind only clears
 * the flags and changes no view. hasPendingBindings reports true from construction until the first
 * executeBindings.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

public class UiActivityBaseMainBindingImpl extends UiActivityBaseMainBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0, the root, is found without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.bottomNav, 3);
        sViewsWithIds.put(R.id.bottomCover, 4);
        sViewsWithIds.put(R.id.scrim, 5);
        sViewsWithIds.put(R.id.draw, 6);
    }

    public UiActivityBaseMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and fills an array of 7 slots, one for each view the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by sViewsWithIds plus slot 0 for the root. Changing the map without
     * changing these indices would cast the wrong view.
     */
    private UiActivityBaseMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[2]
            );
        // Clears the lookup tag on the root before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning one bit replaces the all-ones starting value, and the flags stay
                // non-zero until executeBindings clears them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that setters and executeBindings use, so a half-written
            // flag value is never read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to apply: clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
