/*
 * Binds the definition dialog layout. It declares no variables, so its only work is finding the
 * views once and tracking a single pending pass. The constructor maps the root LinearLayout and
 * seven views with ids into the bindings array and hands them to the base class. It then calls
 * invalidateAll, which sets flag 0x1 and requests a rebind. executeBindings later clears that flag
 * without touching any view.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.R;

/**
 * An implementation of LiveDialogDefinitionBinding for the data binding library.
 */
public class LiveDialogDefinitionBindingImpl extends LiveDialogDefinitionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.definitionGroup, 1);
        // Slots follow layout order. The radio group is slot 1 and its buttons take slots 2 to 4
        // as 720p, 540p and 480p, which is why the constructor passes slot 4 as live480p and slot
        // 2 as live720p.
        sViewsWithIds.put(R.id.live__720p, 2);
        sViewsWithIds.put(R.id.live__540p, 3);
        sViewsWithIds.put(R.id.live__480p, 4);
        sViewsWithIds.put(R.id.brightnessSeekBar, 5);
        sViewsWithIds.put(R.id.contrastSeekBar, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogDefinitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array: slot 0 for the root plus seven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LiveDialogDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SeekBar) bindings[5]
            , (TextView) bindings[7]
            , (SeekBar) bindings[6]
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because mDirtyFlags starts as all ones, and stays
            // true until executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
