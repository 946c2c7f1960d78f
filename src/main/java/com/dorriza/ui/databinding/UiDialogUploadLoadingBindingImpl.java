/*
 * Binds the upload-loading dialog, whose views carry no data expressions. mapBindings places the
 * progress bar, icon and number text view in slots 1 to 3 and the root in slot 0. The constructor
 * passes all four to the base class in its argument order and sets the inflate bit. The rebind
 * that follows only clears the flags.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

public class UiDialogUploadLoadingBindingImpl extends UiDialogUploadLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids map to slots 1 to 3; the root takes slot 0, which is why four slots are
        // allocated below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_progress, 1);
        sViewsWithIds.put(R.id.ui_progress_icon, 2);
        sViewsWithIds.put(R.id.ui_upload_number, 3);
    }

    public UiDialogUploadLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UiDialogUploadLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, at slot 0, is passed third and the number text, at slot 3, is passed last.
        // This matches the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // mRootLayout is assigned by the base constructor before this runs. Clearing its tag and
        // calling setRootTag attach the binding to root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, marking that the layout was just inflated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable ids exist for this layout; the call always returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inflate
    flag mapping end*/
}
