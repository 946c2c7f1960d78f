/*
 * Binds a layout with five id'd views and a ConstraintLayout root but no data expressions. The
 * constructor maps the views, hands them to LiveDialogShortcutBinding and schedules one rebind.
 * Because nothing is observed and no variable is stored, executeBindings() only clears dirtyFlags,
 * so each rebind just turns hasPendingBindings() back to false.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.R;

public class LiveDialogShortcutBindingImpl extends LiveDialogShortcutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.add, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveDialogShortcutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 holds the root, and slots 1-5 hold the views
        // at the indices put in sViewsWithIds, so bindings[1] is the R.id.title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LiveDialogShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's call to invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Returns false for every id, because the base constructor was given 0 local fields and so
        // no observable is ever registered to report here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is reported as set, yet nothing is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no expressions to apply. Resetting the flags is all it does, which makes hasPendingBindings()
     * report false again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
