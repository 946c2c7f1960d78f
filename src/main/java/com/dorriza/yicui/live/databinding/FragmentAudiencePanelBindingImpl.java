/*
 * Binds the audience panel's views to a LiveRoomModel and a PlayModel through dirty bits. Setters
 * and observable callbacks set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes the bits, re-reads only the affected model fields, re-registers
 * listeners on six observable slots and writes the views. Bits 0x1 to 0x20 mirror slots 0 to 5,
 * 0x40 and 0x80 the two models, and 0x100 a full refresh. Bits 0x200 and 0x400 exist only in the
 * local copy and record whether clearUI was on; 0x200 makes the badge logic read the assistant
 * flag.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;

public class FragmentAudiencePanelBindingImpl extends FragmentAudiencePanelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions map to slots 12 to 34. Slots 0 to 11 hold the bound
     * views found by tag, for 35 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userMsg, 12);
        sViewsWithIds.put(R.id.count, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.subscribe, 15);
        sViewsWithIds.put(R.id.close_live, 16);
        sViewsWithIds.put(R.id.noticeLayout, 17);
        sViewsWithIds.put(R.id.notice, 18);
        sViewsWithIds.put(R.id.welcomeLayout, 19);
        sViewsWithIds.put(R.id.coming, 20);
        sViewsWithIds.put(R.id.message, 21);
        sViewsWithIds.put(R.id.live_refresh, 22);
        sViewsWithIds.put(R.id.sayGood, 23);
        sViewsWithIds.put(R.id.goodsCover, 24);
        sViewsWithIds.put(R.id.priceText, 25);
        sViewsWithIds.put(R.id.close, 26);
        sViewsWithIds.put(R.id.bottom, 27);
        sViewsWithIds.put(R.id.comment, 28);
        sViewsWithIds.put(R.id.goods, 29);
        sViewsWithIds.put(R.id.like_bg, 30);
        sViewsWithIds.put(R.id.live_share, 31);
        sViewsWithIds.put(R.id.service, 32);
        sViewsWithIds.put(R.id.unRead, 33);
        sViewsWithIds.put(R.id.bubble, 34);
    }
    // views
    public final android.widget.TextView mboundView10;
    /**
     * mboundView7 shows the goods cover and mboundView10 the live title. Both are bound views
     * without an id, so only this class holds them.
     */
    public final android.widget.ImageView mboundView7;

    /**
     * Fills a 35-slot view array by walking the inflated tree once, then passes it to the array
     * constructor.
     */
    public FragmentAudiencePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentAudiencePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots. The view order must match the superclass parameter list; for
        // example, bindings[0] arrives as main and is stored as rootLayout.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dorriza.live.components.BubbleView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (com.dorriza.ui.widget.InnerRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            );
        // Clears the mapping tags from the twelve bound views, slots 0 to 11, once they are
        // captured.
        this.rootLayout.setTag(null);
        this.likeCountView.setTag(null);
        this.assistantView.setTag(null);
        this.badgeIcon.setTag(null);
        this.closeButton.setTag(null);
        this.closeLiveButton.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.goodsNameText.setTag(null);
        this.goodsPriceText.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // The first pass applies the defaults before any model arrives: with no PlayModel, the
        // badge gets true and the assistant and both close views get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment is enough, because every read mask here (0x154, 0x1ab and their inner
        // masks) contains 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction, and after any setter or callback, until executeBindings takes and
     * clears the bits.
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
     * BR.roomModel goes to setRoomModel and BR.model to setPlayModel. Any other id returns false,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.roomModel == variableId) {
            setRoomModel((com.dorriza.live.ui.room.fragment.detail.LiveRoomModel) variable);
        }
        else if (BR.model == variableId) {
            setPlayModel((com.dorriza.live.ui.room.fragment.detail.panel.PlayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in masks 0x154, 0x144 and 0x150, so a new room model re-reads its record and
     * title and moves slots 2 and 4 to its observables.
     */
    @Override
    public void setRoomModel(com.dorriza.live.ui.room.fragment.detail.LiveRoomModel RoomModel) {
        this.mRoomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.roomModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in 0x1ab and in all four of its inner masks, so a new PlayModel re-reads like
     * count, goods, clearUI and assistant, and re-registers slots 0, 1, 3 and 5.
     */
    @Override
    public void setPlayModel(com.dorriza.live.ui.room.fragment.detail.panel.PlayModel PlayModel) {
        this.mPlayModel = PlayModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches a change from slots 0 to 5 to a handler that sets bit 1 << slot. A true result
     * triggers a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<com.dorriza.live.model.LiveGoods>) object, fieldId);
            case 2 :
                return onChangeRecordField((androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord>) object, fieldId);
            case 3 :
                return onChangeCloseFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on PlayModel.getLikeCountText(); a whole-value change (BR._all) sets
     * 0x1, which rewrites likeCountView.
     */
    public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds PlayModel.getGoods(); bit 0x2 reloads cover, name and price together from one
     * LiveGoods.
     */
    public final boolean onChangeGoodsField(androidx.databinding.ObservableField<com.dorriza.live.model.LiveGoods> GoodsField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds RoomModel.getRecord(); bit 0x4 rewrites avatarImage and nicknameText.
     */
    public final boolean onChangeRecordField(androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> RecordField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds PlayModel.getClearUI(); bit 0x8 is in 0x1a8 but not 0x1a0, so it recomputes
     * only the badge visibility.
     */
    public final boolean onChangeCloseFlag(androidx.databinding.ObservableBoolean CloseFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds RoomModel.getLiveTitle(); bit 0x10 rewrites mboundView10.
     */
    public final boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> subtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds PlayModel.getAssistant(); bit 0x20 is in both 0x1a0 and 0x1a8, so it updates
     * the three assistant-driven views and the badge.
     */
    public final boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean visibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads model values for the dirty bits, then writes views under the same masks. Locals start
     * as null or false, so missing models yield null text and false visibility, except the badge,
     * which the clearUI rule sets to true.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step; bits set by changes during the writes
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dorriza.live.model.LiveGoods> GoodsField = null;
        com.dorriza.live.model.LiveGoods GoodsFieldGet = null;
        androidx.databinding.ObservableField<com.dorriza.live.model.LiveRecord> RecordField = null;
        androidx.databinding.ObservableBoolean CloseFlag = null;
        boolean closeFlagUnset = false;
        java.lang.String GoodsFieldGetName = null;
        com.dorriza.live.ui.room.fragment.detail.LiveRoomModel RoomModel = mRoomModel;
        com.dorriza.live.ui.room.fragment.detail.panel.PlayModel PlayModel = mPlayModel;
        boolean PlayModelQuickGoodIsEmptyMboundView11AndroidDrawableLvTagAdd = false;
        java.lang.String titleFieldGet = null;
        java.lang.String GoodsFieldGetPrice = null;
        java.lang.String GoodsFieldGetCover = null;
        androidx.databinding.ObservableField<java.lang.String> SubtitleField = null;
        java.lang.String subtitleFieldGet = null;
        androidx.databinding.ObservableBoolean VisibleFlag = null;
        boolean VisibleFlagGet = false;
        java.lang.String recordFieldGetName = null;
        java.lang.String recordFieldGetAvatar = null;
        com.dorriza.live.model.LiveRecord recordFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> TitleField2 = null;

        // 0x154 is 0x100 | 0x40 | 0x10 | 0x4: a full refresh, a new RoomModel, or a change in its
        // title or record.
        if ((dirtyFlags & 0x154L) != 0) {
            if ((dirtyFlags & 0x144L) != 0) {


                if (RoomModel != null) {
                    // read RoomModel.record
                    RecordField = RoomModel.getRecord();
                }
                // Moves slot 2's listener to the current record observable; a null field drops it.
                updateRegistration(2, RecordField);


                if (RecordField != null) {
                    // read RoomModel.record.get()
                    recordFieldGet = RecordField.get();
                }


                // Without a record, name and avatar stay null and are still passed to nicknameText
                // and avatarImage.
                if (recordFieldGet != null) {
                    // read RoomModel.record.get().name
                    recordFieldGetName = recordFieldGet.getName();
                    // read RoomModel.record.get().avatar
                    recordFieldGetAvatar = recordFieldGet.getAvatar();
                }
            }
            // 0x150: a title change alone reaches only this read and the mboundView10 write.
            if ((dirtyFlags & 0x150L) != 0) {


                if (RoomModel != null) {
                    // read RoomModel.title
                    TitleField2 = RoomModel.getLiveTitle();
                }
                updateRegistration(4, TitleField2);


                if (TitleField2 != null) {
                    // read RoomModel.title.get()
                    titleFieldGet = TitleField2.get();
                }
            }
        }
        // 0x1ab gathers every PlayModel input: 0x100, 0x80 and slot bits 0x1, 0x2, 0x8 and 0x20.
        if ((dirtyFlags & 0x1abL) != 0) {
            // 0x181: the like-count text from slot 0, later written to likeCountView.
            if ((dirtyFlags & 0x181L) != 0) {


                if (PlayModel != null) {
                    // read PlayModel.countText
                    SubtitleField = PlayModel.getLikeCountText();
                }
                updateRegistration(0, SubtitleField);


                if (SubtitleField != null) {
                    // read PlayModel.countText.get()
                    subtitleFieldGet = SubtitleField.get();
                }
            }
            // 0x182: the goods observable in slot 1, which supplies cover, name and price.
            if ((dirtyFlags & 0x182L) != 0) {


                if (PlayModel != null) {
                    // read PlayModel.goods
                    GoodsField = PlayModel.getGoods();
                }
                updateRegistration(1, GoodsField);


                if (GoodsField != null) {
                    // read PlayModel.quickGood.get()
                    GoodsFieldGet = GoodsField.get();
                }


                // Without goods, all three values stay null and are still written. The price
                // string is built with the root view's context.
                if (GoodsFieldGet != null) {
                    // read PlayModel.quickGood.get().cover
                    GoodsFieldGetCover = GoodsFieldGet.getCover();
                    // read PlayModel.quickGood.get().getPriceStr(getRoot().getContext())
                    GoodsFieldGetPrice = GoodsFieldGet.getPriceStr(getRoot().getContext());
                    // read PlayModel.quickGood.get().name
                    GoodsFieldGetName = GoodsFieldGet.getName();
                }
            }
            // 0x1a8 combines the clearUI bit with 0x20, so the badge is recomputed when either
            // clearUI or the assistant flag changes. A null PlayModel or clearUI field counts as
            // not cleared, which makes closeFlagUnset true.
            if ((dirtyFlags & 0x1a8L) != 0) {


                if (PlayModel != null) {
                    // read PlayModel.clearUI
                    CloseFlag = PlayModel.getClearUI();
                }
                updateRegistration(3, CloseFlag);


                // read !PlayModel.clearUI.get()
                closeFlagUnset = !(CloseFlag != null ? CloseFlag.get() : false);
                // Records the outcome only in the local copy: 0x200 when clearUI is true, 0x400
                // when false. The 0x200 bit gates the assistant re-read below.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(closeFlagUnset) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a0: the assistant flag from slot 5, driving three views and feeding the badge.
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (PlayModel != null) {
                    // read PlayModel.assistantVisible
                    VisibleFlag = PlayModel.getAssistant();
                }
                updateRegistration(5, VisibleFlag);


                if (VisibleFlag != null) {
                    // read PlayModel.assistantVisible.get()
                    VisibleFlagGet = VisibleFlag.get();
                }
            }
        }
        // when the UI is cleared the badge follows PlayModel.assistantVisible
        if ((dirtyFlags & 0x200L) != 0) {
            // Needed when clearUI changed alone: the dirty bits are 0x8, the 0x1a0 read above was
            // skipped and VisibleFlagGet is still false. Reading it here lets the badge use the
            // current assistant value; it also re-registers slot 5.
            if (PlayModel != null) {
                VisibleFlag = PlayModel.getAssistant();
            }
            updateRegistration(5, VisibleFlag);
            if (VisibleFlag != null) {
                VisibleFlagGet = VisibleFlag.get();
            }
        }
        // Badge rule: not cleared gives true; cleared gives the assistant value. For example,
        // clearUI true with assistant false hides the badge, while clearUI false shows it whatever
        // the assistant value.
        if ((dirtyFlags & 0x1a8L) != 0) {


                // read !PlayModel.clearUI.get() ? true : PlayModel.assistantVisible.get()
                PlayModelQuickGoodIsEmptyMboundView11AndroidDrawableLvTagAdd = ((closeFlagUnset) ? (true) : (VisibleFlagGet));
        }

        // likeCountView shows the text from PlayModel.getLikeCountText().
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, subtitleFieldGet);
        }
        // assistantView, closeButton and closeLiveButton share one visibility, the assistant flag;
        // a null PlayModel passes false to all three.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.assistantView, VisibleFlagGet);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.closeButton, VisibleFlagGet);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.closeLiveButton, VisibleFlagGet);
        }
        // Writes the badge value computed under the same 0x1a8 mask.
        if ((dirtyFlags & 0x1a8L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.badgeIcon, PlayModelQuickGoodIsEmptyMboundView11AndroidDrawableLvTagAdd);
        }
        // mboundView10 shows the live title read from RoomModel.getLiveTitle().
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, titleFieldGet);
        }
        // mboundView7 loads the goods cover; goodsNameText and goodsPriceText get the name and the
        // price string.
        if ((dirtyFlags & 0x182L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.mboundView7, GoodsFieldGetCover, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, GoodsFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, GoodsFieldGetPrice);
        }
        // avatarImage loads the record's avatar and nicknameText shows its name, both gated by
        // 0x144.
        if ((dirtyFlags & 0x144L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.avatarImage, recordFieldGetAvatar, null, null, true, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, recordFieldGetName);
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PlayModel.countText
        flag 1 (0x2L): PlayModel.quickGood
        flag 2 (0x4L): RoomModel.record
        flag 3 (0x8L): PlayModel.clearUI
        flag 4 (0x10L): RoomModel.title
        flag 5 (0x20L): PlayModel.assistantVisible
        flag 6 (0x40L): RoomModel
        flag 7 (0x80L): PlayModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): PlayModel.clearUI.get() is true
        flag 10 (0x400L): PlayModel.clearUI.get() is false
    flag mapping end*/
}
