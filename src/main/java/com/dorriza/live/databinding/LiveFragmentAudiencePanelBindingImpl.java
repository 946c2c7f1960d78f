/*
 * Binds the audience panel layout to a LiveRoomModel and a PlayModel. The constructor finds the
 * views once from a slot array. Each setter or observed field change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then clears the bits, re-reads only the model parts whose
 * bits are set, re-registers listeners on the observable fields it read, and writes the results
 * into the matching views. The anchor name, avatar and overlay text come from the room model; the
 * like count, goods card and fast-buy controls come from the play model.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.components.BubbleView;
import com.dorriza.live.model.LiveGoods;
import com.dorriza.live.model.LiveRecord;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;
import com.dorriza.live.ui.room.fragment.detail.panel.PlayModel;
import com.dorriza.ui.widget.InnerRecyclerView;

public class LiveFragmentAudiencePanelBindingImpl extends LiveFragmentAudiencePanelBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 11 to 34 for views referenced only by ID; slots 0 to 10 are absent
     * here and are the ones whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These three views carry bound values but have no field in the base class, so the subclass
     * keeps its own references.
     */
    public final TextView fastBuyText;
    public final ImageView goodsImage;
    public final TextView overlayText;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userMsg, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.subscribe, 14);
        sViewsWithIds.put(R.id.close_live, 15);
        sViewsWithIds.put(R.id.noticeLayout, 16);
        sViewsWithIds.put(R.id.notice, 17);
        sViewsWithIds.put(R.id.welcomeLayout, 18);
        sViewsWithIds.put(R.id.coming, 19);
        sViewsWithIds.put(R.id.message, 20);
        sViewsWithIds.put(R.id.fastBuy, 21);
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

    public LiveFragmentAudiencePanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 slots cover the highest index, 34, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public LiveFragmentAudiencePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observable fields this binding can watch, matching local ids 0
        // to 4 in updateRegistration and onFieldChange. Each cast picks a slot by index in the
        // base constructor's parameter order; for example likeCountText is slot 10 and the root
        // layout is slot 0.
        super(bindingComponent, root, 5
            , (Barrier) bindings[13]
            , (ConstraintLayout) bindings[27]
            , (BubbleView) bindings[34]
            , (ImageView) bindings[26]
            , (ImageView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[29]
            , (CardView) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[30]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[22]
            , (ImageView) bindings[31]
            , (InnerRecyclerView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[23]
            , (ImageView) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[33]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[18]
            );
        // Clears the tag on every view in slots 0 to 10, the views that receive bound values.
        this.root.setTag(null);
        this.likeCountText.setTag(null);
        this.fastBuyButton.setTag(null);
        this.countText.setTag(null);
        this.fastBuyText = (TextView) bindings[3];
        this.fastBuyText.setTag(null);
        this.goodsImage = (ImageView) bindings[6];
        this.goodsImage.setTag(null);
        this.overlayText = (TextView) bindings[9];
        this.overlayText.setTag(null);
        this.goodsName.setTag(null);
        this.goodsPrice.setTag(null);
        this.avatar.setTag(null);
        this.anchorName.setTag(null);
        // Ties this binding to its root view.
        setRootTag(root);
        // Schedules the first full pass, which fills every bound view even before any model is
        // set, writing nulls and a false assistant flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80; that one bit is in every mask executeBindings
                // tests (0xac, 0xa4, 0xa8, 0xd3, 0xc1, 0xc2, 0xd0), so it alone forces every read
                // and every view write.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, field change or invalidateAll until executeBindings
            // clears the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout lacks that variable; a value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setRoomModel((LiveRoomModel) variable);
        }
        else if (BR.playModel == variableId) {
            setPlayModel((PlayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomModel(LiveRoomModel roomModel) {
        this.mRoomModel = roomModel;
        synchronized(this) {
            // This bit makes the next pass re-read the record and overlay text from the new model
            // and move the field listeners onto that model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPlayModel(PlayModel playModel) {
        this.mPlayModel = playModel;
        synchronized(this) {
            // This bit makes the next pass re-read the like count, goods and assistant fields of
            // the new play model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 like count, 1 goods,
        // 2 record, 3 overlay text, 4 assistant; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeCountText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoods((ObservableField<LiveGoods>) object, fieldId);
            case 2 :
                return onChangeLiveRecord((ObservableField<LiveRecord>) object, fieldId);
            case 3 :
                return onChangeOverlayText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAssistant((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLikeCountText(ObservableField<String> field, int fieldId) {
        // Only a whole-value change, BR._all, which ObservableField.set sends, marks the field
        // dirty; returning true makes the binding schedule a rebind. The four handlers below
        // follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoods(ObservableField<LiveGoods> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveRecord(ObservableField<LiveRecord> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverlayText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAssistant(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving while views are
            // written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRoomModel roomModel = mRoomModel;
        PlayModel playModel = mPlayModel;
        String roomModelOverlayText = null;
        String recordAvatar = null;
        String recordName = null;

        // 0xac is the invalidate, room-model, overlay-text and record bits together; with none of
        // them set the room-model reads are skipped and those views keep their current values.
        if ((dirtyFlags & 0xacL) != 0) {
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<LiveRecord> liveRoomModelRecord = null;
                if (roomModel != null) {
                    // read roomModel.record
                    liveRoomModelRecord = roomModel.getRecord();
                }
                // Registering on every pass moves the listener onto whichever field the current
                // model returns; with a null model or field the registration is cleared and later
                // record changes go unseen.
                updateRegistration(2, liveRoomModelRecord);

                LiveRecord record = null;
                if (liveRoomModelRecord != null) {
                    record = liveRoomModelRecord.get();
                }
                // A missing record leaves name and avatar null, so the anchor name is emptied and
                // the avatar loader gets a null source.
                if (record != null) {
                    recordName = record.getName();
                    recordAvatar = record.getAvatar();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> liveRoomModelOverlayText = null;
                if (roomModel != null) {
                    // read roomModel.overlayText
                    liveRoomModelOverlayText = roomModel.getOverlayText();
                }
                updateRegistration(3, liveRoomModelOverlayText);

                if (liveRoomModelOverlayText != null) {
                    roomModelOverlayText = liveRoomModelOverlayText.get();
                }
            }
        }

        String playModelLikeCountText = null;
        String goodsCover = null;
        String goodsPriceStr = null;
        String goodsNameText = null;
        boolean playModelAssistant = false;
        String fastBuyString = null;

        // Example: ObservableField.set on goods gives flags 0x2; 0x2 & 0xd3 enters here, 0x2 &
        // 0xc1 and 0x2 & 0xd0 are zero and 0x2 & 0xc2 is not, so only the goods are read and only
        // the goods image, name and price are rewritten below.
        if ((dirtyFlags & 0xd3L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> likeCountField = null;
                if (playModel != null) {
                    // read playModel.likeCountText
                    likeCountField = playModel.getLikeCountText();
                }
                updateRegistration(0, likeCountField);

                if (likeCountField != null) {
                    playModelLikeCountText = likeCountField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<LiveGoods> playModelGoods = null;
                if (playModel != null) {
                    // read playModel.goods
                    playModelGoods = playModel.getGoods();
                }
                updateRegistration(1, playModelGoods);

                LiveGoods goods = null;
                if (playModelGoods != null) {
                    goods = playModelGoods.get();
                }
                if (goods != null) {
                    goodsCover = goods.getCover();
                    // The price text needs a Context, taken from the root view.
                    goodsPriceStr = goods.getPriceStr(getRoot().getContext());
                    goodsNameText = goods.getName();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean assistantField = null;
                if (playModel != null) {
                    // read playModel.assistant
                    assistantField = playModel.getAssistant();
                }
                updateRegistration(4, assistantField);

                if (assistantField != null) {
                    playModelAssistant = assistantField.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (playModelAssistant) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Assistant true picks live_fast_buy_order, otherwise live_fast_buy; with no play
                // model or assistant field the flag stays false and the plain label is used.
                fastBuyString = fastBuyText.getResources().getString(playModelAssistant ? R.string.live_fast_buy_order : R.string.live_fast_buy);
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source or the whole binding was marked dirty.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, playModelLikeCountText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The button, the count text and the label are all recomputed under mask 0xd0, so they
            // always reflect the same assistant value.
            ViewAdapterKt.setVisible(this.fastBuyButton, playModelAssistant);
            ViewAdapterKt.setVisible(this.countText, playModelAssistant);
            TextViewBindingAdapter.setText(this.fastBuyText, fastBuyString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageEngineAdapterKt.loadImage(this.goodsImage, goodsCover, null, null, false, 0, false, false);
            TextViewBindingAdapter.setText(this.goodsName, goodsNameText);
            TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceStr);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.overlayText, roomModelOverlayText);
        }
        // Avatar and anchor name share mask 0xa4 because both come from the same record read.
        if ((dirtyFlags & 0xa4L) != 0) {
            ImageEngineAdapterKt.loadImage(this.avatar, recordAvatar, null, null, true, 0, false, false);
            TextViewBindingAdapter.setText(this.anchorName, recordName);
        }
    }
    // bits 0-4: observed fields, 0x20: roomModel, 0x40: playModel, 0x80: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
