/*
 * Binds a dialog layout with no variables or observed fields, so all of its work happens at
 * construction. mapBindings collects the root and twelve views that have ids, and the constructor
 * passes them to the base class in parameter order. Each later pass only clears the dirty flags.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.R;
import com.dorriza.ui.widget.DecimalEditText;

/**
 * An implementation of LiveDialogFastPushBuyBinding for the data binding library.
 */
public class LiveDialogFastPushBuyBindingImpl extends LiveDialogFastPushBuyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 12, hence the array length of 13 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.snapShot, 2);
        sViewsWithIds.put(R.id.snapTips, 3);
        sViewsWithIds.put(R.id.snapShotContent, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.editLine, 7);
        sViewsWithIds.put(R.id.process, 8);
        sViewsWithIds.put(R.id.pswitch, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tvSubmit, 12);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogFastPushBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LiveDialogFastPushBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 6 (content) is contentInput, 8 (process) is processLayout, 9 (pswitch) is
        // pushSwitch, 2 (snapShot) is snapShotFrame, 4 (snapShotContent) is snapShotImage, 10
        // (tvCancel) is cancelButton and 12 (tvSubmit) is submitButton. Reordering these casts
        // would hand views to the wrong parameters or fail the cast.
        super(bindingComponent, root, 0
            , (DecimalEditText) bindings[6]
            , (View) bindings[7]
            , (View) bindings[11]
            , (LinearLayout) bindings[8]
            , (Switch) bindings[9]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 marks one pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
