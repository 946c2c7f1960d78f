/*
 * Binds a PushOverModel to a constraint layout: the model's observable record supplies an avatar,
 * which is loaded into backIcon, and a live time, which is formatted through
 * R.string.live_over_time into titleText. setPushOverModel, invalidateAll and changes to the
 * observed record each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and pushes the values to the views. The record field is re-registered as
 * local field 0 on each pass, so calling set on that ObservableField also triggers a refresh.
 */
package com.dorriza.live.databinding;

import android.view.View;

import com.dorriza.live.BR;
import com.dorriza.live.R;

public class LivePushOverFragmentBindingImpl extends LivePushOverFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 3 through 7 of the bindings
     * array; slot 0 is the root and slots 1 and 2 are the two views found through binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.forground, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.datas, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivePushOverFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, one slot per view named
        // in sViewsWithIds or tagged by the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LivePushOverFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the record ObservableField, as id 0,
        // is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dorriza.ui.widget.OpenGridView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapping is done, the binding tags on bound views are cleared so View.setTag is free
        // for other code.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the model's values, or nulls if no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone is enough because the
                // 0x7 mask in executeBindings covers every flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only pushOverModel is accepted; any other id leaves state untouched and returns false.
        if (BR.pushOverModel == variableId) {
            setPushOverModel((com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushOverModel(com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel PushOverModel) {
        this.mPushOverModel = PushOverModel;
        synchronized(this) {
            // Bit 0x2 records that the model itself changed. notifyPropertyChanged informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pushOverModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordChanged((androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord>) object, fieldId);
        }
        return false;
    }
    public final boolean onRecordChanged(androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> PushOverModelRecord, int fieldId) {
        // ObservableField.set reports BR._all, so a new record value sets 0x1, and returning true
        // makes the base class request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel pushOverModel = mPushOverModel;
        com.dorriza.live.model.LiveRecord record = null;
        java.lang.String recordAvatar = null;
        androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> pushOverModelRecord = null;
        java.lang.String converterLiveLiveTime = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (pushOverModel != null) {
                    // read pushOverModel.record
                    pushOverModelRecord = pushOverModel.getRecord();
                }
                // Runs even when the field is null; this drops the listener on any earlier record
                // field, so changes to an old model no longer reach this binding.
                updateRegistration(0, pushOverModelRecord);


                if (pushOverModelRecord != null) {
                    // read pushOverModel.record.get()
                    record = pushOverModelRecord.get();
                }
                if (record != null) {
                    // read pushOverModel.record.get().avatar
                    recordAvatar = record.getAvatar();
                    // read pushOverModel.record.get().liveTime
                    converterLiveLiveTime = record.getLiveTime();
                }


                // format the live time with @string/live_over_time
                if (converterLiveLiveTime != null) {
                    // A null live time skips formatting and clears the title; otherwise the time
                    // string fills the resource's format argument.
                    converterLiveLiveTime = titleText.getResources().getString(R.string.live_over_time, converterLiveLiveTime);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null avatar is still passed to loadImage, so the adapter sees every change,
            // including a missing record or model.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.backIcon, recordAvatar, null, null, true, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, converterLiveLiveTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushOverModel.record
        flag 1 (0x2L): pushOverModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
