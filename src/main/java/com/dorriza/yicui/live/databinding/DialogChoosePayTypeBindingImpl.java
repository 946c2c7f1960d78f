/*
 * Concrete binding for that dialog layout, with no variables or observed fields. Its constructor
 * maps views by id into a seven-slot array, passes six of them to the base class and keeps the
 * root. The dirty-flag methods only track whether the pending rebind from invalidateAll() has run
 * yet.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.live.R;

public class DialogChoosePayTypeBindingImpl extends DialogChoosePayTypeBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
     * slots 1 to 6, and mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.weChatPay, 2);
        viewIdMap.put(R.id.line, 3);
        viewIdMap.put(R.id.tranPay, 4);
        viewIdMap.put(R.id.card, 5);
        viewIdMap.put(R.id.cancel, 6);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DialogChoosePayTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public DialogChoosePayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above: slot 6 (cancel) becomes cancelView and slot 2
        // (weChatPay) becomes weChatPayView. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0, (TextView) bindings[6], (Group) bindings[5], (View) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits are set until invalidateAll() below replaces them with the single bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
