/*
 * Binds the infinite-loading dialog layout, whose views carry no data expressions, so the binding
 * only finds views and runs an empty rebind cycle. mapBindings fills a three-slot view array that
 * the second constructor hands to the base class. invalidateAll then sets the single inflate bit
 * and requestRebind schedules a pass. That pass's executeBindings only clears the bit.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

public class UiDialogInfiniteLoadingBindingImpl extends UiDialogInfiniteLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the progress bar goes to slot 1 and the icon
     * to slot 2. Slot 0 is the root, which mapBindings places itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_progress, 1);
        sViewsWithIds.put(R.id.ui_progress_icon, 2);
    }

    public UiDialogInfiniteLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of exactly 3 slots. Any view it does not find
        // leaves its slot null, and the casts below then pass null on to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UiDialogInfiniteLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the root's tag removes the binding marker left in the layout so it is not read
        // again. setRootTag then stores this binding on root so it can be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag this binding
                // has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that the
            // field holds before the constructor narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // There are no variables, so nothing is stored and every id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions or listeners exist, so a rebind only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inflate
    flag mapping end*/
}
