/*
 * Binds a LiveRoomModel to a layout holding a cover image and a title text. setRoomModel, or a
 * change to the model's observable record, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, walks roomModel.record.get() and pushes the
 * record's avatar into the cover and its name into the title. Every read and write of mDirtyFlags
 * happens while holding this object's lock. The constructor ends with invalidateAll so that the
 * first pass binds even before any model is set.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveRecord;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;

public class LiveViewPlayOverBindingImpl extends LiveViewPlayOverBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the eight-entry bindings array filled by mapBindings;
        // slots 0 to 2 hold the root, cover and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.forground, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.live_come_store, 6);
        sViewsWithIds.put(R.id.back, 7);
    }
    // dirty flags: 0x1 record changed, 0x2 room model set, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public LiveViewPlayOverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LiveViewPlayOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the record, which is registered as local ID 0
        // in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Clearing the tags used to locate these views keeps them from being matched again as
        // bound views.
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings copies and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.roomModel == variableId) {
            setRoomModel((LiveRoomModel) variable);
        }
        else {
            // Any ID other than BR.roomModel is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomModel(LiveRoomModel RoomModel) {
        this.mRoomModel = RoomModel;
        synchronized(this) {
            // Bits are ORed in, so a record change still pending is kept alongside this one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the record, is observed, so every other ID returns false and
                // triggers no rebind.
                return onChangeRecordField((ObservableField<LiveRecord>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecordField(ObservableField<LiveRecord> RoomModelRecord, int fieldId) {
        // Any property change on the field arrives as BR._all, so record.set(r) sets bit 0x1 and
        // returning true schedules a rebind.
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
            // The flags are copied and zeroed under the lock, so a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomModelRecordAvatar = null;
        String roomModelRecordName = null;
        ObservableField<LiveRecord> roomModelRecord = null;
        LiveRecord roomModelRecordGet = null;
        LiveRoomModel roomModel = mRoomModel;

        // The 0x7 mask covers all three bits, so a record change, a new model or invalidateAll
        // each re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (roomModel != null) {
                // read roomModel.record
                roomModelRecord = roomModel.getRecord();
            }
            // Moves the listener onto the current record field, or drops it when the value is
            // null, so changes to an old model's record stop reaching onFieldChange.
            updateRegistration(0, roomModelRecord);


            if (roomModelRecord != null) {
                    // read roomModel.record.get()
                    roomModelRecordGet = roomModelRecord.get();
            }

            // If the model, the record field or its value is null, avatar and name stay null and
            // both views are bound with null.
            if(roomModelRecordGet != null) {
                // read roomModel.record.get().avatar
                roomModelRecordAvatar = roomModelRecordGet.getAvatar();
                // read roomModel.record.get().name
                roomModelRecordName = roomModelRecordGet.getName();
            }
        }
        // With flags 0x1 after record.set, 0x1 & 0x7 is nonzero, so the cover and title are both
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageEngineAdapterKt.loadImage(this.cover, roomModelRecordAvatar, null, null, true, 0, false, false);
            TextViewBindingAdapter.setText(this.title, roomModelRecordName);
        }
    }
}
