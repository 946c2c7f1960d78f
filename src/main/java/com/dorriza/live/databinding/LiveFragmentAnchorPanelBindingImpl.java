/*
 * Drives the panel's status views from two variables, a LiveRoomModel and a PushModel, through
 * nine observables they expose. Each observable is registered under a local id 0-8 in
 * executeBindings(). A change arrives in onFieldChange(), which routes by id to a handler that ORs
 * one bit into dirtyFlags, and the base class then schedules a rebind. Replacing a variable sets
 * 0x200 or 0x400, and invalidateAll() sets 0x800. executeBindings() snapshots and clears the bits,
 * recomputes only the values whose mask matches, and writes only the matching views, so the id,
 * bit and mask for each observable must stay in step.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.BR;
import com.dorriza.live.R;

/**
 * Dirty bits, one per observable: 0x1 push title, 0x2 push state, 0x4 network, 0x8 live title,
 * 0x10 mute, 0x20 record, 0x40 network level, 0x80 state, 0x100 frame. Then 0x200 means the room
 * model was replaced, 0x400 the push model was replaced, and 0x800 a full rebind. Bits from 0x1000
 * up are set only inside a pass of executeBindings().
 */
public class LiveFragmentAnchorPanelBindingImpl extends LiveFragmentAnchorPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 11-39 are views with nothing bound; slots 1-10 hold the ten views that
        // executeBindings() writes.
        sViewsWithIds.put(R.id.zoom, 11);
        sViewsWithIds.put(R.id.userMsg, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.subscribe, 14);
        sViewsWithIds.put(R.id.live_close, 15);
        sViewsWithIds.put(R.id.live_fan_data, 16);
        sViewsWithIds.put(R.id.live_console, 17);
        sViewsWithIds.put(R.id.welcomeLayout, 18);
        sViewsWithIds.put(R.id.coming, 19);
        sViewsWithIds.put(R.id.message, 20);
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(R.id.comment, 22);
        sViewsWithIds.put(R.id.goods, 23);
        sViewsWithIds.put(R.id.sayGood, 24);
        sViewsWithIds.put(R.id.goodsCover, 25);
        sViewsWithIds.put(R.id.name, 26);
        sViewsWithIds.put(R.id.priceText, 27);
        sViewsWithIds.put(R.id.price, 28);
        sViewsWithIds.put(R.id.like_bg, 29);
        sViewsWithIds.put(R.id.live_share, 30);
        sViewsWithIds.put(R.id.service, 31);
        sViewsWithIds.put(R.id.unRead, 32);
        sViewsWithIds.put(R.id.share, 33);
        sViewsWithIds.put(R.id.live_refresh, 34);
        sViewsWithIds.put(R.id.live_beauty, 35);
        sViewsWithIds.put(R.id.live_overturn, 36);
        sViewsWithIds.put(R.id.live_fast_buy, 37);
        sViewsWithIds.put(R.id.no_anchor, 38);
        sViewsWithIds.put(R.id.bubble, 39);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView stateText;

    public LiveFragmentAnchorPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 slots: 0 is the root, 1-10 are the bound views, and 11-39 are the entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public LiveFragmentAnchorPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields with ids 0-8, one per observable registered in executeBindings(). C() decodes the
        // same ids.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.dorriza.live.components.BubbleView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.dorriza.ui.widget.InnerRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (com.dorriza.live.components.ZoomView) bindings[11]
            );
        // Tags are cleared on each of the ten bound views and on the root once mapping is done.
        this.roomCountText.setTag(null);
        this.pushStateText.setTag(null);
        this.frameText.setTag(null);
        this.liveTitleText.setTag(null);
        this.muteLabel.setTag(null);
        // The base class has no fields for the root and stateText, so this class keeps them
        // itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateText = (android.widget.TextView) bindings[8];
        this.stateText.setTag(null);
        this.networkText.setTag(null);
        this.pushTitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Runs last, so every view is mapped and its tag cleared before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll() call narrows it to the full-rebind bit 0x800.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every compute and write mask, so this one bit refreshes every view
            // that executeBindings() writes.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,int fieldId){
        // Each case must use the same id as the updateRegistration call for that observable in
        // executeBindings(). A mismatch would mark the wrong views dirty.
        switch (localFieldId) {
        case 0 :
            return onPushTitleChanged((androidx.databinding.ObservableField<java.lang.String>) _internalCallbackOtherObj, fieldId);
        case 1 :
            return onPushStateChanged((androidx.databinding.ObservableField<java.lang.String>) _internalCallbackOtherObj, fieldId);
        case 2 :
            return onNetworkChanged((androidx.databinding.ObservableField<java.lang.String>) _internalCallbackOtherObj, fieldId);
        case 3 :
            return onLiveTitleChanged((androidx.databinding.ObservableField<java.lang.String>) _internalCallbackOtherObj, fieldId);
        case 4 :
            return onMuteChanged((androidx.databinding.ObservableBoolean) _internalCallbackOtherObj, fieldId);
        case 5 :
            return onRecordChanged((androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord>) _internalCallbackOtherObj, fieldId);
        case 6 :
            // Id 6 is the ObservableInt from getViewerCount(), which sets the background of
            // networkText.
            return onNetworkLevelChanged((androidx.databinding.ObservableInt) _internalCallbackOtherObj, fieldId);
        case 7 :
            return onStateChanged((androidx.databinding.ObservableField<java.lang.String>) _internalCallbackOtherObj, fieldId);
        case 8 :
            return onFrameChanged((androidx.databinding.ObservableField<java.lang.String>) _internalCallbackOtherObj, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and its primitive variants report set() with BR._all, so only that case
     * marks 0x80. That bit leads to stateText being rewritten from getStatusText().
     */
    public final boolean onStateChanged(androidx.databinding.ObservableField<java.lang.String> roomModelState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 refreshes the top drawable of muteLabel from getMuted().
     */
    public final boolean onMuteChanged(androidx.databinding.ObservableBoolean roomModelMute, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 refreshes liveTitleText from getLiveTitle().
     */
    public final boolean onLiveTitleChanged(androidx.databinding.ObservableField<java.lang.String> roomModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 refreshes roomCountText, avatarImage and nicknameText together, because all three come
     * from the one LiveRecord.
     */
    public final boolean onRecordChanged(androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> roomModelRecord, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 refreshes pushStateText from getDurationText().
     */
    public final boolean onPushStateChanged(androidx.databinding.ObservableField<java.lang.String> pushModelPushState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x100 refreshes frameText, formatted with R.string.live_frame.
     */
    public final boolean onFrameChanged(androidx.databinding.ObservableField<java.lang.String> pushModelFrame, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x4 refreshes the text of networkText from getShareLabel().
     */
    public final boolean onNetworkChanged(androidx.databinding.ObservableField<java.lang.String> pushModelNetwork, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x40 refreshes the background drawable of networkText, chosen from the int value.
     */
    public final boolean onNetworkLevelChanged(androidx.databinding.ObservableInt pushModelNetworkLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x1 refreshes pushTitleText from getRoomName().
     */
    public final boolean onPushTitleChanged(androidx.databinding.ObservableField<java.lang.String> pushModelPushTitle, int fieldId) {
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
        // BR.model selects the room model and BR.pushModel selects the push model; any other id
        // returns false and leaves both alone.
        if (BR.model == variableId) {
            setRoomModel((com.dorriza.live.ui.room.fragment.detail.LiveRoomModel) variable);
        }
        else if (BR.pushModel == variableId) {
            setPushModel((com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomModel(com.dorriza.live.ui.room.fragment.detail.LiveRoomModel View_room_model) {
        this.mRoomModel = View_room_model;
        synchronized(this) {
            // Setting 0x200 reaches only the room masks (0xa08, 0xa10, 0xa20, 0xa80), so replacing
            // the room model never rewrites the push-driven views.
            dirtyFlags |= 0x200L;
        }
        // Callbacks registered on this binding hear of the new variable before the scheduled
        // rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPushModel(com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel PushModel) {
        this.mPushModel = PushModel;
        synchronized(this) {
            // 0x400 appears only in the push masks (0xc01, 0xc02, 0xc04, 0xc40, 0xd00).
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.pushModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a bit set by another thread during the pass schedules
        // a fresh pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one pair of models even if a setter
        // runs meanwhile.
        com.dorriza.live.ui.room.fragment.detail.LiveRoomModel roomModel = mRoomModel;
        com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel pushModel = mPushModel;
        androidx.databinding.ObservableField<java.lang.String> roomModelTitle = null;
        java.lang.String roomModelTitleGet = null;
        androidx.databinding.ObservableBoolean roomModelMute = null;
        boolean roomModelMuteGet = false;
        android.graphics.drawable.Drawable muteDrawable = null;
        androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> roomModelRecord = null;
        com.dorriza.live.model.LiveRecord roomModelRecordGet = null;
        java.lang.String roomModelRecordGetName = null;
        java.lang.String roomModelRecordGetAvatar = null;
        java.lang.String roomModelRecordGetRoomCount = null;
        androidx.databinding.ObservableField<java.lang.String> roomModelState = null;
        java.lang.String roomModelStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> pushModelPushTitle = null;
        java.lang.String pushModelPushTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> pushModelPushState = null;
        java.lang.String pushModelPushStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> pushModelNetwork = null;
        java.lang.String pushModelNetworkString = null;
        androidx.databinding.ObservableInt pushModelNetworkLevel = null;
        int pushModelNetworkLevelGet = 0;
        boolean pushModelNetworkLevel0 = false;
        boolean pushModelNetworkLevel1 = false;
        androidx.databinding.ObservableField<java.lang.String> pushModelFrame = null;
        java.lang.String pushModelFrameString = null;
        android.graphics.drawable.Drawable networkDrawable = null;

        // 0xab8 is the union of the room masks below plus 0x800. For example, a mute change gives
        // dirtyFlags 0x10, which passes here and at 0xa10 but skips the title, record and state
        // blocks.
        if ((dirtyFlags & 0xab8L) != 0) {

            if ((dirtyFlags & 0xa08L) != 0) {

                    if (roomModel != null) {
                        roomModelTitle = roomModel.getLiveTitle();
                    }
                    // Called even with null, because updateRegistration then drops the listener
                    // left on the previous model's observable, so id 3 always tracks the current
                    // room model.
                    updateRegistration(3, roomModelTitle);

                    if (roomModelTitle != null) {
                        roomModelTitleGet = roomModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (roomModel != null) {
                        roomModelMute = roomModel.getMuted();
                    }
                    // Id 4 tracks the ObservableBoolean from getMuted().
                    updateRegistration(4, roomModelMute);

                    if (roomModelMute != null) {
                        roomModelMuteGet = roomModelMute.get();
                    }
                if((dirtyFlags & 0xa10L) != 0) {
                    if(roomModelMuteGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // If the model or its observable is null, roomModelMuteGet stays false and the
                    // unselected icon is used.
                    muteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(muteLabel.getContext(), roomModelMuteGet ? R.drawable.lv_ic_record_mute_select : R.drawable.lv_ic_record_mute);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (roomModel != null) {
                        roomModelRecord = roomModel.getRecord();
                    }
                    // Id 5 tracks the record observable, and the three record values below all
                    // come from one get().
                    updateRegistration(5, roomModelRecord);

                    if (roomModelRecord != null) {
                        roomModelRecordGet = roomModelRecord.get();
                    }

                    if (roomModelRecordGet != null) {
                        roomModelRecordGetName = roomModelRecordGet.getName();
                        roomModelRecordGetAvatar = roomModelRecordGet.getAvatar();
                        // getRoomCount needs a Context, taken from the root view; like the name
                        // and avatar, it stays null when there is no record.
                        roomModelRecordGetRoomCount = roomModelRecordGet.getRoomCount(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (roomModel != null) {
                        roomModelState = roomModel.getStatusText();
                    }
                    // Id 7 tracks getStatusText(), which is written to stateText, a view only this
                    // class holds.
                    updateRegistration(7, roomModelState);

                    if (roomModelState != null) {
                        roomModelStateGet = roomModelState.get();
                    }
            }
        }
        // 0xd47 is the union of the push masks: a push model swap (0x400) runs all five blocks,
        // while a frame change (0x100) runs only the last one.
        if ((dirtyFlags & 0xd47L) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                    if (pushModel != null) {
                        pushModelPushTitle = pushModel.getRoomName();
                    }
                    // Id 0 holds the observable from getRoomName(), whose value ends up in
                    // pushTitleText.
                    updateRegistration(0, pushModelPushTitle);

                    if (pushModelPushTitle != null) {
                        pushModelPushTitleGet = pushModelPushTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (pushModel != null) {
                        pushModelPushState = pushModel.getDurationText();
                    }
                    // Id 1 tracks getDurationText(), shown as-is in pushStateText.
                    updateRegistration(1, pushModelPushState);

                    if (pushModelPushState != null) {
                        pushModelPushStateGet = pushModelPushState.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (pushModel != null) {
                        pushModelNetwork = pushModel.getShareLabel();
                    }
                    // Id 2 tracks the observable from getShareLabel().
                    updateRegistration(2, pushModelNetwork);

                    java.lang.String pushModelNetworkGet = pushModelNetwork != null ? pushModelNetwork.get() : null;
                    // The text always goes through the R.string.live_network template; when the
                    // model, the observable or its value is null, the argument passed is null.
                    pushModelNetworkString = networkText.getResources().getString(R.string.live_network, pushModelNetworkGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (pushModel != null) {
                        pushModelNetworkLevel = pushModel.getViewerCount();
                    }
                    // Id 6 registers the ObservableInt from getViewerCount(); a null model or
                    // observable leaves the level at 0.
                    updateRegistration(6, pushModelNetworkLevel);

                    if (pushModelNetworkLevel != null) {
                        pushModelNetworkLevelGet = pushModelNetworkLevel.get();
                    }

                    pushModelNetworkLevel0 = pushModelNetworkLevelGet == 0;
                // Bit 0x10000 is added only for a non-zero level, so the next block runs only when
                // it has to choose between the two drawables other than good.
                if((dirtyFlags & 0xc40L) != 0) {
                    if(pushModelNetworkLevel0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (pushModel != null) {
                        pushModelFrame = pushModel.getResolutionText();
                    }
                    // Id 8 tracks getResolutionText(), and the formatted result goes to frameText.
                    updateRegistration(8, pushModelFrame);

                    java.lang.String pushModelFrameGet = pushModelFrame != null ? pushModelFrame.get() : null;
                    pushModelFrameString = frameText.getResources().getString(R.string.live_frame, pushModelFrameGet);
            }
        }
        // network background: good for level 0, not bad for level 1, bad otherwise
        if ((dirtyFlags & 0x10000L) != 0) {

                // For example, level 1 picks live_network_not_bad and level 5 picks
                // live_network_bad, while level 0 never reaches here.
                pushModelNetworkLevel1 = pushModelNetworkLevelGet == 1;
            if((dirtyFlags & 0x10000L) != 0) {
                if(pushModelNetworkLevel1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                networkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(networkText.getContext(), pushModelNetworkLevel1 ? R.drawable.live_network_not_bad : R.drawable.live_network_bad);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Level 0 takes live_network_good; any other level keeps the drawable picked just
            // above.
            if (pushModelNetworkLevel0) {
                networkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(networkText.getContext(), R.drawable.live_network_good);
            }
        }
        else {
            networkDrawable = null;
        }
        // Each write mask equals the compute mask of its value, so a view is written only in
        // passes where that value was recomputed.
        if ((dirtyFlags & 0xa20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomCountText, roomModelRecordGetRoomCount);
            // avatarImage loads from getAvatar(); the remaining arguments are fixed constants.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.avatarImage, roomModelRecordGetAvatar, null, null, true, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, roomModelRecordGetName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushStateText, pushModelPushStateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameText, pushModelFrameString);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleText, roomModelTitleGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // Only the top compound drawable of muteLabel is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.muteLabel, muteDrawable);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // stateText gets the raw status string, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, roomModelStateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The background and the text of networkText come from different observables (ids 6
            // and 2) and are written under separate masks.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.networkText, networkDrawable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The text is the formatted template, so it is set even when the share label is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkText, pushModelNetworkString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushTitleText, pushModelPushTitleGet);
        }
    }
}
