/*
 * Keeps the anchor panel's views in step with two view models, a LiveRoomModel and a PushModel,
 * using dirty bits. Setters and observable callbacks only OR bits into mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes the bits, re-reads only the model
 * fields whose bits are set, re-registers listeners on the observables it reads, and writes the
 * results into the views. Bits 0x1 to 0x20 match the six observable slots, 0x40 and 0x80 the two
 * model variables, and 0x100 a full refresh, which every mask includes.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;

/**
 * Views such as countView and titleView, and the roomModel and pushModel references, are inherited
 * fields; this class adds the view lookup table, the dirty-bit bookkeeping and the binding logic.
 */
public class FragmentAnchorPanelBindingImpl extends FragmentAnchorPanelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to array slots 9 to 36. Slots 0 to 8 hold
     * the bound views, found by their tags, so the two sources together cover all 37 slots passed
     * to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zoom, 9);
        sViewsWithIds.put(R.id.userMsg, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.subscribe, 12);
        sViewsWithIds.put(R.id.timeLayout, 13);
        sViewsWithIds.put(R.id.live_close, 14);
        sViewsWithIds.put(R.id.live_fan_data, 15);
        sViewsWithIds.put(R.id.live_console, 16);
        sViewsWithIds.put(R.id.welcomeLayout, 17);
        sViewsWithIds.put(R.id.coming, 18);
        sViewsWithIds.put(R.id.message, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(R.id.comment, 21);
        sViewsWithIds.put(R.id.goods, 22);
        sViewsWithIds.put(R.id.sayGood, 23);
        sViewsWithIds.put(R.id.goodsCover, 24);
        sViewsWithIds.put(R.id.name, 25);
        sViewsWithIds.put(R.id.priceText, 26);
        sViewsWithIds.put(R.id.price, 27);
        sViewsWithIds.put(R.id.like_bg, 28);
        sViewsWithIds.put(R.id.live_share, 29);
        sViewsWithIds.put(R.id.service, 30);
        sViewsWithIds.put(R.id.unRead, 31);
        sViewsWithIds.put(R.id.share, 32);
        sViewsWithIds.put(R.id.live_refresh, 33);
        sViewsWithIds.put(R.id.live_fast_buy, 34);
        sViewsWithIds.put(R.id.live_setting, 35);
        sViewsWithIds.put(R.id.bubble, 36);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the signal drawable chosen from PushModel.getSignal() in executeBindings; as a bound
     * view with no id it is held only here.
     */
    public final android.widget.ImageView mboundView5;
    /**
     * Shows the text of RoomModel.getLiveTitle(); it is rewritten only under mask 0x160.
     */
    public final android.widget.TextView mboundView7;

    /**
     * Used with an inflated root: mapBindings walks the view tree once and fills a 37-slot array,
     * by tag for bound views and through sViewsWithIds for the rest, before the array constructor
     * takes over.
     */
    public FragmentAnchorPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentAnchorPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of observable listener slots, ids 0 to 5, as used by
        // updateRegistration and onFieldChange, then the views in the order the superclass
        // constructor declares them. A shifted index hands over the wrong view or throws
        // ClassCastException at the cast.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.dorriza.live.components.BubbleView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (com.dorriza.ui.widget.InnerRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (com.dorriza.live.components.ZoomView) bindings[9]
            );
        // Clears the tags that mapBindings read, on all nine bound views, inherited or local, once
        // they are captured.
        this.countView.setTag(null);
        this.statusView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass even before any model is set. The all-ones start value of
        // mDirtyFlags is replaced here, because field initializers run before this constructor
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The single 0x100 bit is enough because every mask in
        // executeBindings contains it, so all fields are re-read and every view rewritten.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    /**
     * True while any bit is set. A change that arrives while executeBindings is writing views sets
     * bits again, so this turns true again for the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: BR.roomModel goes to setRoomModel and
     * BR.model to setPushModel. It returns false for any other id, so the caller learns the layout
     * has no such variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.roomModel == variableId) {
            setRoomModel((com.dorriza.live.ui.room.fragment.detail.LiveRoomModel) variable);
        }
        else if (BR.model == variableId) {
            setPushModel((com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets 0x40, which each RoomModel mask (0x168, 0x148, 0x160) contains, so
     * the record and title observables are re-read and re-registered on the next pass. With null,
     * every read is guarded, and the room views receive null values.
     */
    @Override
    public void setRoomModel(com.dorriza.live.ui.room.fragment.detail.LiveRoomModel RoomModel) {
        this.roomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.roomModel);
        super.requestRebind();
    }
    /**
     * Sets 0x80, which each PushModel mask (0x197, 0x181, 0x182, 0x184, 0x190) contains.
     * Notification uses BR.model, the same id that setVariable routes to this setter.
     */
    @Override
    public void setPushModel(com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel PushModel) {
        this.pushModel = PushModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slots 0 to 5 changes. Each handler sets bit 1 <<
     * slot; for example, slot 3 sets 0x8. A true result makes the base class request a rebind, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondaryTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrimaryTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordField((androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord>) object, fieldId);
            case 4 :
                return onChangeSignalField((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on PushModel.getDurationText(). Only a whole-value change (BR._all, the
     * id ObservableField.set notifies with) sets 0x1, which rewrites timeView; any other id
     * returns false.
     */
    public final boolean onChangeFirstTextField(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds PushModel.getLikeCountText(); bit 0x2 reaches only the statusView write.
     */
    public final boolean onChangeSecondaryTextField(androidx.databinding.ObservableField<java.lang.String> SecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds PushModel.getShareLabel(); bit 0x4 reaches only the subtitleView write.
     */
    public final boolean onChangePrimaryTextField(androidx.databinding.ObservableField<java.lang.String> PrimaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds RoomModel.getRecord(); bit 0x8 rewrites countView, avatarView and titleView
     * together, since all three come from one LiveRecord.
     */
    public final boolean onChangeRecordField(androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> recordField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the ObservableInt from PushModel.getSignal(); bit 0x10 recomputes the signal
     * drawable.
     */
    public final boolean onChangeSignalField(androidx.databinding.ObservableInt signalImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds RoomModel.getLiveTitle(); bit 0x20 rewrites mboundView7 only.
     */
    public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: read model values for the dirty bits, then write views under the same
     * masks, so a view is touched only when one of its inputs changed. Locals start as null, 0 or
     * false, so a missing model or observable yields null text or the zero-signal icon.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setter or callback firing during
        // the writes is not lost; its bits wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRecordAvatarRecordCount = null;
        int roomSignal = 0;
        boolean roomSignalEq0 = false;
        androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> recordField = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String titleFieldGet = null;
        androidx.databinding.ObservableInt signalImage = null;
        androidx.databinding.ObservableField<java.lang.String> SecondaryText = null;
        java.lang.String liveRecordName = null;
        java.lang.String recordFieldGetAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> PrimaryText = null;
        java.lang.String javaLangStringRecordName2 = null;
        java.lang.String timeText = null;
        java.lang.String subtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> FirstText = null;
        com.dorriza.live.model.LiveRecord recordFieldGet = null;
        android.graphics.drawable.Drawable signalImageDrawableAppCompatResourcesGetDrawableSignalImageGetContextSignalImageNe = null;
        com.dorriza.live.ui.room.fragment.detail.LiveRoomModel RoomModel = roomModel;
        com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel PushModel = pushModel;

        // 0x168 is 0x100 | 0x40 | 0x20 | 0x8: a full refresh, a new RoomModel, or a change in its
        // title or record observable.
        if ((dirtyFlags & 0x168L) != 0) {
            // 0x148 leaves out the title bit. A record change alone (0x8) enters here but skips
            // the 0x160 branch, so only the three record-driven views are rewritten.
            if ((dirtyFlags & 0x148L) != 0) {


                if (RoomModel != null) {
                    // read RoomModel.record
                    recordField = RoomModel.getRecord();
                }
                // Re-registers slot 3 on the current record observable each time, so a new
                // RoomModel moves the listener to its own field. A null field drops the slot's
                // listener.
                updateRegistration(3, recordField);


                if (recordField != null) {
                    // read RoomModel.record.get()
                    recordFieldGet = recordField.get();
                }


                // Without a record, name, avatar and count stay null and are still passed to
                // countView, avatarView and titleView in the write phase.
                if (recordFieldGet != null) {
                    // read RoomModel.record.get().name
                    liveRecordName = recordFieldGet.getName();
                    // read RoomModel.record.get().avatar
                    recordFieldGetAvatar = recordFieldGet.getAvatar();
                    // read RoomModel.record.get().getRoomCount(getRoot().getContext())
                    javaLangStringRecordAvatarRecordCount = recordFieldGet.getRoomCount(getRoot().getContext());
                }
            }
            // 0x160 is a full refresh, a new RoomModel or a title change (0x20); the title string
            // goes to mboundView7.
            if ((dirtyFlags & 0x160L) != 0) {


                if (RoomModel != null) {
                    // read RoomModel.title
                    titleField = RoomModel.getLiveTitle();
                }
                updateRegistration(5, titleField);


                if (titleField != null) {
                    // read RoomModel.title.get()
                    titleFieldGet = titleField.get();
                }
            }
        }
        // 0x197 gathers every PushModel input: 0x100, 0x80 and the slot bits 0x1, 0x2, 0x4 and
        // 0x10. After setPushModel alone (0x80), all four inner masks match, so all four
        // observables are re-read.
        if ((dirtyFlags & 0x197L) != 0) {
            // 0x181: the duration text from slot 0, written to timeView.
            if ((dirtyFlags & 0x181L) != 0) {


                if (PushModel != null) {
                    // read PushModel.status
                    FirstText = PushModel.getDurationText();
                }
                updateRegistration(0, FirstText);


                if (FirstText != null) {
                    // read PushModel.status.get()
                    timeText = FirstText.get();
                }
            }
            // 0x182: the like-count text from slot 1, written to statusView.
            if ((dirtyFlags & 0x182L) != 0) {


                if (PushModel != null) {
                    // read PushModel.countText
                    SecondaryText = PushModel.getLikeCountText();
                }
                updateRegistration(1, SecondaryText);


                if (SecondaryText != null) {
                    // read PushModel.countText.get()
                    subtitleText = SecondaryText.get();
                }
            }
            // 0x184: the share label from slot 2, written to subtitleView.
            if ((dirtyFlags & 0x184L) != 0) {


                if (PushModel != null) {
                    // read PushModel.shareText
                    PrimaryText = PushModel.getShareLabel();
                }
                updateRegistration(2, PrimaryText);


                if (PrimaryText != null) {
                    // read PushModel.shareText.get()
                    javaLangStringRecordName2 = PrimaryText.get();
                }
            }
            // 0x190: the signal level from slot 4. A null PushModel or signal leaves roomSignal at
            // 0, which picks lv_ic_record_network; any other value, such as 3, picks
            // lv_ic_live_signal_dark. The drawable loads with mboundView5's context, so it
            // resolves against that view's theme.
            if ((dirtyFlags & 0x190L) != 0) {


                if (PushModel != null) {
                    // read PushModel.signal
                    signalImage = PushModel.getSignal();
                }
                updateRegistration(4, signalImage);


                if (signalImage != null) {
                    // read PushModel.signal.get()
                    roomSignal = signalImage.get();
                }


                // read (roomSignal) == (0)
                roomSignalEq0 = (roomSignal) == (0);
                if((dirtyFlags & 0x190L) != 0) {
                    if(roomSignalEq0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (roomSignal) == (0) ? lv_ic_record_network : lv_ic_live_signal_dark
                signalImageDrawableAppCompatResourcesGetDrawableSignalImageGetContextSignalImageNe = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((roomSignalEq0) ? (R.drawable.lv_ic_record_network) : (R.drawable.lv_ic_live_signal_dark)));
            }
        }
        // Write phase: each block reuses the mask of the read that produced its values, so every
        // value written here was read in this pass.
        if ((dirtyFlags & 0x148L) != 0) {
            // countView shows LiveRecord.getRoomCount built with the root's context, avatarView
            // loads the record's avatar through the image adapter, and titleView shows the
            // record's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, javaLangStringRecordAvatarRecordCount);
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.avatarView, recordFieldGetAvatar, null, null, true, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, liveRecordName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, subtitleText);
        }
        // mboundView5 receives the drawable chosen for the signal level; no other block writes
        // this view.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, signalImageDrawableAppCompatResourcesGetDrawableSignalImageGetContextSignalImageNe);
        }
        // The live title goes to mboundView7; a title change alone (0x20) reaches only this write.
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, titleFieldGet);
        }
        // subtitleView shows the share label read from PushModel.getShareLabel().
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, javaLangStringRecordName2);
        }
        // timeView shows the duration text read from PushModel.getDurationText().
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PushModel.status
        flag 1 (0x2L): PushModel.countText
        flag 2 (0x4L): PushModel.shareText
        flag 3 (0x8L): RoomModel.record
        flag 4 (0x10L): PushModel.signal
        flag 5 (0x20L): RoomModel.title
        flag 6 (0x40L): RoomModel
        flag 7 (0x80L): PushModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): PushModel.signal.get() != 0
        flag 10 (0x400L): PushModel.signal.get() == 0
    flag mapping end*/
}
