/*
 * Binds the info screen layout and fills its description text once per full rebind. The static
 * table puts title, user, use, device and app in slots 2 to 6. Slot 1 is the description view,
 * which mapBindings finds through its binding tag, and slot 0 is the root. Each executeBindings
 * call takes a snapshot of the dirty flags under the lock and acts on the copy, so an invalidation
 * that arrives during the pass schedules another pass and is not lost.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.yicui.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 1 has no entry here. The description view is the one with a binding expression, so it
     * is located by tag, and the array size of 7 covers slots 0 to 6.
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        viewIdArray.put(R.id.title, 2);
        viewIdArray.put(R.id.user, 3);
        viewIdArray.put(R.id.use, 4);
        viewIdArray.put(R.id.device, 5);
        viewIdArray.put(R.id.app, 6);
    }

    public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdArray));
    }

    public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the screen's only dynamic value comes from string resources, not
        // from an observable.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the description view's tag once mapBindings has found it through that tag.
        this.descView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Local copy of the flags, so the check below is not affected by invalidations that arrive
        // while the text is being set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll(), so the description is rebuilt only on a full rebind. It is
        // info_list_desc with app_name inserted as its format argument.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.descView, this.descView.getResources().getString(R.string.info_list_desc, this.descView.getResources().getString(R.string.app_name)));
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
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
