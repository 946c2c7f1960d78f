/*
 * Binds the about screen layout. The static table maps the version and protocol view ids to slots
 * of the array that mapBindings fills, with slot 0 holding the root LinearLayout, and the
 * constructor passes those slots to the parent's fields. The layout declares no variables, so the
 * rebind cycle only sets and clears one dirty bit.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are indices into the bindings array, so the array size given to
     * mapBindings (3) must stay above the largest index (2).
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray();

    /**
     * Bit 0x1 marks a pending full rebind: invalidateAll sets it, executeBindings clears it, and
     * hasPendingBindings reports whether it is still set.
     */
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        viewIdArray.put(R.id.version, 1);
        viewIdArray.put(R.id.protocol, 2);
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdArray));
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (protocol) goes to protocolText and slot 1 (version) to versionText, so these
        // casts must follow the indices in viewIdArray.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty bit in the constructor means the first executeBindings pass still runs
        // for a fresh binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized (this) {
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
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
