/*
 * Binds the more dialog layout. The id table assigns shareView, content, the two action lists, the
 * divider line and cancel to slots 1 to 6, and the constructor reorders those slots to match the
 * parent's parameter list. Slot 0 holds the root ConstraintLayout. No variables or observables
 * exist, so the binding lifecycle only sets bit 0x1 on invalidateAll and clears it in
 * executeBindings.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.yicui.R;

public class DialogMoreBindingImpl extends DialogMoreBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here decide which cast in the constructor reads which view. Changing an index
     * means changing the matching cast as well.
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        viewIdArray.put(R.id.shareView, 1);
        viewIdArray.put(R.id.content, 2);
        viewIdArray.put(R.id.ui_action_list_1, 3);
        viewIdArray.put(R.id.action1Line, 4);
        viewIdArray.put(R.id.ui_action_list_2, 5);
        viewIdArray.put(R.id.cancel, 6);
    }

    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 7 covers root slot 0 plus the six mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdArray));
    }

    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: action1Line is in slot 4 and is passed first, cancel is in slot 6 and is passed
        // second, so the argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so that the first executeBindings call clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // No bound data, so the pass only resets the flag under the lock.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored because nothing is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
