/*
 * Shows a LiveRecord's name, cover image and live-room summary, taken from a UserInfoModel. Either
 * setUserInfo() or a set() on the model's record observable marks a dirty bit and requests a
 * rebind. executeBindings() then takes and clears the bits, re-registers the observable from
 * getRecord(), walks the record chain with a null check at each step, and writes all three views.
 * dirtyFlags is shared by those callers and is changed under the binding's lock.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.BR;
import com.dorriza.live.R;

/**
 * Dirty bits: 0x1 means the record observable changed, 0x2 means the user info variable was
 * replaced, and 0x4 means invalidateAll() asked for a full rebind.
 */
public class LiveDialogUserInfoBindingImpl extends LiveDialogUserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.report, 5);
        sViewsWithIds.put(R.id.live_follow, 6);
        sViewsWithIds.put(R.id.follow, 7);
        sViewsWithIds.put(R.id.live_store_home, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView summaryText;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    public LiveDialogUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1-3 are nameText, summaryText and avatarImage, and 4-8 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LiveDialogUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the record observable, registered under id 0 in executeBindings().
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[2];
        this.summaryText.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.avatarImage.setTag(null);
        // nameText came in through the base constructor, so its tag is cleared here along with the
        // views this class stores itself.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll() call narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is enough, because executeBindings() treats all three bits the same.
            dirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,int fieldId){
        // Id 0 must match the id passed to updateRegistration for the record in executeBindings(). Any other id
        // is ignored and returns false.
        switch (localFieldId) {
        case 0 :
            return onRecordChanged((androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord>) _internalCallbackOtherObj, fieldId);
        }
        return false;
    }
    /**
     * Called after a set() on the observable from getRecord(). ObservableField reports such
     * changes with BR._all, and returning true lets the base class schedule a rebind; other field
     * ids leave dirtyFlags alone.
     */
    public final boolean onRecordChanged(androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> userInfoRecord, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.model is the only id handled, and a non-null variable that is not a UserInfoModel
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setUserInfo((com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel User_info) {
        this.mUserInfo = User_info;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the model variable changed, then
        // schedules executeBindings(); bit 0x2 is already set so that pass sees it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets new bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userInfoRecordLiveRoomSummary = null;
        androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> userInfoRecord = null;
        com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoRecordName = null;
        com.dorriza.live.model.LiveRecord userInfoRecordGet = null;
        java.lang.String userInfoRecordCover = null;
        com.dorriza.live.model.LiveRoom userInfoRecordLiveRoom = null;

        // Mask 0x7 covers all three bits, so every trigger recomputes everything; for example, a
        // record set() gives 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (userInfo != null) {
                    userInfoRecord = userInfo.getRecord();
                }
                // Runs even when the record is null, because updateRegistration with null drops
                // the listener on the previous observable, so a replaced model stops driving this
                // binding.
                updateRegistration(0, userInfoRecord);

                if (userInfoRecord != null) {
                    userInfoRecordGet = userInfoRecord.get();
                }

                // A null at any link (model, observable, record or live room) leaves the matching
                // strings null, and the views below are then written with null.
                if (userInfoRecordGet != null) {
                    userInfoRecordCover = userInfoRecordGet.getCover();
                    userInfoRecordName = userInfoRecordGet.getName();
                    userInfoRecordLiveRoom = userInfoRecordGet.getLiveRoom();
                }

                if (userInfoRecordLiveRoom != null) {
                    userInfoRecordLiveRoomSummary = userInfoRecordLiveRoom.getSummary();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, userInfoRecordLiveRoomSummary);
            // The avatar is loaded from getCover(); the other arguments are fixed constants.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.avatarImage, userInfoRecordCover, null, null, true, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoRecordName);
        }
    }
}
