/*
 * Fills a card item from a LiveRecord: the avatar and cover images, the name, and a follow label
 * whose text, color and background depend on whether the record's live room is followed. setRecord
 * stores the record and marks flag 0x1, invalidateAll marks 0x2, and executeBindings then updates
 * all the bound views together in one pass. The record is read directly rather than observed, so
 * changes inside it show only after setRecord or invalidateAll is called again.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;

public class ViewItemRecommentLiveBindingImpl extends ViewItemRecommentLiveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Needs no id table: all five views fill slots 0 to 4, with the card in 0, cover in 1,
        // avatar in 2, name in 3 and follow in 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public long dirtyFlags = -1L;

    public ViewItemRecommentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewItemRecommentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Reserves no observable slots, so no part of the record is watched.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.followText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 marks a new record.
                dirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The record is stored under the item variable id, so callers must pass BR.item to set it.
        if (BR.item == variableId) {
            setRecord((com.dorriza.live.model.LiveRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.dorriza.live.model.LiveRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorriza.live.model.LiveRecord load = mRecord;
        java.lang.String followTextAndroidStringFollowedFollowTextAndroidStringFollowLive = null;
        // load.avatar
        java.lang.String loadAvatar = null;
        android.graphics.drawable.Drawable drawableLiveFollowedButBgFollowTextContext = null;
        // load.cover
        java.lang.String loadCover = null;
        int followTextAndroidColorSecondaryTextFollowTextAndroidColorWhiteInt0Int1 = 0;
        // load.name
        java.lang.String loadName = null;
        // true once negated when the room is not followed
        boolean liveRoomFollowInt0Int1 = false;
        // load.liveRoom
        com.dorriza.live.model.LiveRoom load_liveRoom = null;

        // Either bit, 0x1 for a new record or 0x2 for invalidate all, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, all four values and load_liveRoom stay null, so the item
                // shows as not followed.
                if (load != null) {
                    // read load.avatar
                    loadAvatar = load.getAvatar();
                    // read load.cover
                    loadCover = load.getCover();
                    // read load.liveRoom
                    load_liveRoom = load.getLiveRoom();
                    // read load.name
                    loadName = load.getName();
                }
                if (load_liveRoom != null) {
                    // read load.liveRoom.follow
                    liveRoomFollowInt0Int1 = load_liveRoom.isFollow() == 1;
                }

                // After negation, true means not followed. For example, when isFollow() returns 1
                // the flag becomes false and the label shows the followed string in secondaryText
                // color on live_followed_but_bg; when it returns 0 the label shows follow_live in
                // white on live_red_point.
                liveRoomFollowInt0Int1 = !(liveRoomFollowInt0Int1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveRoomFollowInt0Int1) {
                        {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                        {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    else {
                        {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        }
                        {
                            dirtyFlags |= 0x40L;
                        }
                    }
                }
                if(liveRoomFollowInt0Int1) {
                    followTextAndroidColorSecondaryTextFollowTextAndroidColorWhiteInt0Int1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.followText, R.color.white);
                }
                else {
                    followTextAndroidColorSecondaryTextFollowTextAndroidColorWhiteInt0Int1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.followText, R.color.secondaryText);
                }
                followTextAndroidStringFollowedFollowTextAndroidStringFollowLive = followText.getResources().getString(liveRoomFollowInt0Int1 ? R.string.follow_live : R.string.followed);
                drawableLiveFollowedButBgFollowTextContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followText.getContext(), liveRoomFollowInt0Int1 ? R.drawable.live_red_point :R.drawable.live_followed_but_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six updates run together, so a null record passes null for both image URLs and
            // both texts.
            ImageEngineAdapterKt.loadImage(this.avatarImage, loadAvatar, null, null, false, 0, false, false);
            ImageEngineAdapterKt.loadImage(this.coverImage, loadCover, null, null, false, 0, false, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followText, drawableLiveFollowedButBgFollowTextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, followTextAndroidStringFollowedFollowTextAndroidStringFollowLive);
            // The color was resolved from followText's resources during the computation above.
            this.followText.setTextColor(followTextAndroidColorSecondaryTextFollowTextAndroidColorWhiteInt0Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, loadName);
        }
    }
}
