/*
 * Binds the date-picker dialog layout. The id table puts cancel, confirm and the DatePicker in
 * slots 1 to 3, which the constructor passes in the same order to the parent's fields, and slot 0
 * is the root. The root keeps a layout tag string, whereas the other bindings here clear the
 * root's tag. There are no variables, so binding only sets and clears bit 0x1.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.R;
import com.dorriza.yicui.ui.widget.DatePicker;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The three ids map to slots 1, 2 and 3. The size of 4 passed to mapBindings covers them plus
     * the root.
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray();

    /**
     * Bit 0x1 marks a pending rebind: it is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        viewIdArray.put(R.id.ui_cancel, 1);
        viewIdArray.put(R.id.ui_confirm, 2);
        viewIdArray.put(R.id.ui_date_picker, 3);
    }

    public DialogDatePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdArray));
    }

    public DialogDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (DatePicker) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Sets a fixed layout tag string on the root instead of clearing the tag.
        this.rootLayout.setTag("layout/ui_dialog_date_picker_0");
        setRootTag(root);
        // Starts the binding in the dirty state, so the first pass clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // No bound expressions exist, so the pass only resets the flag while holding the
                // lock.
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
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
