/*
 * Looks up the root frame, the two grids and the close button of a layout that binds no variables,
 * so each rebind pass only clears the dirty flag.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.yicui.live.R;

public class LvDialogLiveSettingBindingImpl extends LvDialogLiveSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root frame; live_setting fills liveSettingGrid in slot 1, live_tool fills
        // liveToolGrid in slot 2, and close fills closeButton in slot 3.
        sViewsWithIds.put(R.id.live_setting, 1);
        sViewsWithIds.put(R.id.live_tool, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public LvDialogLiveSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LvDialogLiveSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Reserves no observable slots, since no field of any model is bound here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dorriza.ui.widget.OpenGridView) bindings[1]
            , (com.dorriza.ui.widget.OpenGridView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; executeBindings clears it without touching any view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass and makes hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
