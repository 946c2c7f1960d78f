/*
 * Binds a FansModel's dateText, an ObservableField of String, into nameText of a LinearLayout row.
 * setModel sets bit 0x2 and requests a rebind, while a change in the observed field arrives at
 * onFieldChange slot 0 and sets bit 0x1. executeBindings takes and clears the flags under the
 * lock, re-registers slot 0 on the current model's dateText and writes its value. The duration and
 * money views receive nothing here.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.R;
import com.dorriza.yicui.ui.fragment.fansdata.FansModel;

public class ViewTopFansActivityBindingImpl extends ViewTopFansActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only duration and money are found by id. Slot 1, nameText, is found by its tag, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duration, 2);
        sViewsWithIds.put(R.id.money, 3);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    // Dirty bits: 0x1 model.dateText, 0x2 model, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public ViewTopFansActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the tagged name view and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 35 is the only one accepted, and setModel notifies the same id.
        if (35 == variableId) {
            setModel((FansModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewTopFansActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, backs the dateText observation registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other slot number returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setModel(FansModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public final boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> modelDateText, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen as one step under the lock, so a field change during a pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDateText = null;

        FansModel model = this.model;

        // 0x7 covers all three bits, so a new model, a changed field or invalidate-all each
        // reloads the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.dateText
                modelDateText = model.getDateText();
            }
            // Registering null when the model or its field is null drops the previous observer, so
            // a replaced model's field stops triggering rebinds.
            updateRegistration(0, modelDateText);


            // With a null model or field, nameText is set to null.
            if (modelDateText != null) {
                // read model.dateText.get()
                modelDateTextGet = modelDateText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelDateTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the 0x7 mask, so the next pass reloads and rewrites the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
