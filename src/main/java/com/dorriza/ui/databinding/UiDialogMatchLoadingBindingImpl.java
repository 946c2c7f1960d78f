/*
 * Binds the match-loading dialog layout, whose root is a ConstraintLayout with no data
 * expressions. Construction maps the progress bar and icon by id and passes them with the root to
 * the base class. invalidateAll then marks the inflate bit. The rebind that follows only clears
 * the flags, so the views are never changed from here.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

public class UiDialogMatchLoadingBindingImpl extends UiDialogMatchLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are fixed by this table; slot 0 is the root, so the array needs 3 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_progress, 1);
        sViewsWithIds.put(R.id.ui_progress_icon, 2);
    }

    public UiDialogMatchLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 3 must be one more than the highest slot in sViewsWithIds, or that view
        // could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiDialogMatchLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: progress bar, icon, then root. Slot 0 is
        // cast to ConstraintLayout, so a different root type in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // This runs after the base constructor has assigned mRootLayout, so that field is already
        // set. Its binding tag is cleared, and setRootTag links the binding to root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the inflate bit exists, so a full invalidation is the same as setting 0x1.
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
            // With nothing bound, the rebind step reduces to marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inflate
    flag mapping end*/
}
