/*
 * Binds the time-picker dialog, whose views carry no data expressions. mapBindings finds the
 * cancel, confirm and picker views by id in slots 1 to 3. The constructor passes them to the base
 * class, keeps the ConstraintLayout root in its own field and sets the inflate bit. The rebind
 * that follows only clears the flags.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

public class UiDialogTimePickerBindingImpl extends UiDialogTimePickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here match the order in which the base constructor takes its arguments, so
     * slots 1, 2 and 3 pass straight through.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_cancel, 1);
        sViewsWithIds.put(R.id.ui_confirm, 2);
        sViewsWithIds.put(R.id.ui_time_picker, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiDialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UiDialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the TimePicker class, so the layout must use that class for the view
        // with the ui_time_picker id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.contrarywind.view.TimePicker) bindings[3]
            );
        // The root is stored here because the base class has no root field. Clearing its tag and
        // then calling setRootTag ties this binding to the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single inflate bit is all this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags stay nonzero from construction until the first executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and nothing is stored because the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inflate
    flag mapping end*/
}
