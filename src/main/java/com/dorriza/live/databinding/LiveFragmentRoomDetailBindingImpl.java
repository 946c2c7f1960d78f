/*
 * Binds the room-detail layout's cover image to the cover of the record held by a LiveRoomModel.
 * Setting the model or changing its record field raises a dirty bit and requests a rebind.
 * executeBindings then reads the model's record field, moves its listener onto that field, and
 * loads the record's cover into coverImage. Every dirty bit leads to the same single read and
 * image load.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveRecord;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;

public class LiveFragmentRoomDetailBindingImpl extends LiveFragmentRoomDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the two containers found by ID; slots 0 and 1 are the root and the
        // cover image.
        sViewsWithIds.put(R.id.live_play_content, 2);
        sViewsWithIds.put(R.id.live_room_detail, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LiveFragmentRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LiveFragmentRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the record at local id 0, can be watched.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[0]
        );
        // Clears the tags on the two slots absent from sViewsWithIds, the root and the cover
        // image.
        this.coverImage.setTag(null);
        this.roomDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means rebind everything; setRoomModel raises 0x2 and a record change raises 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setRoomModel((LiveRoomModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomModel(LiveRoomModel roomModel) {
        this.mRoomModel = roomModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveRecord((ObservableField<LiveRecord>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveRecord(ObservableField<LiveRecord> field, int fieldId) {
        // Only a whole-value change of the record field marks it dirty and asks for a rebind.
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // Reading and clearing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRecord androidDatabindingViewDataBindingSafeUnboxLiveRoomModelRecord = null;
        ObservableField<LiveRecord> liveRoomModelRecord = null;
        String liveRoomModelRecordCover = null;
        LiveRoomModel roomModel = mRoomModel;

        // 0x7 covers all three bits, so any change, or invalidateAll, re-reads the record.
        if ((dirtyFlags & 0x7L) != 0) {


            if (roomModel != null) {
                // read roomModel.record
                liveRoomModelRecord = roomModel.getRecord();
            }
            // With a null model the registration is cleared, so record changes on a previous model
            // no longer trigger rebinds.
            updateRegistration(0, liveRoomModelRecord);


            if (liveRoomModelRecord != null) {
                // read roomModel.record.get()
                androidDatabindingViewDataBindingSafeUnboxLiveRoomModelRecord = liveRoomModelRecord.get();
            }


            // If the model, its record field or the record is null, the cover stays null and
            // loadImage receives null.
            if (androidDatabindingViewDataBindingSafeUnboxLiveRoomModelRecord != null) {
                // read roomModel.record.get().cover
                liveRoomModelRecordCover = androidDatabindingViewDataBindingSafeUnboxLiveRoomModelRecord.getCover();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageEngineAdapterKt.loadImage(this.coverImage, liveRoomModelRecordCover, null, null, false, 0, false, false);
        }
    }
}
