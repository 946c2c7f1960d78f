/*
 * Binds a LiveRecord to a card that shows a cover, a live-status badge, an avatar, a name and an
 * area. Six views are found through layout tags and five more by id, giving eleven slots.
 * setRecord and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears
 * those bits, reads every record field once, loads three images and writes the name and area,
 * passing area's emptiness to setGone.
 */
package com.dorriza.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveRecord;

public class LiveViewItemRecordBindingImpl extends LiveViewItemRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 6 to 10, after the tagged slots 0 to 5. R.id.avatar lands in slot
        // 8, which is cast to the avatar CardView container. The avatar image is the tagged slot
        // 3.
        sViewsWithIds.put(R.id.live, 6);
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.likestate, 9);
        sViewsWithIds.put(R.id.likeIcon, 10);
    }
    public final FrameLayout root;
    public final ImageView avatar;

    public LiveViewItemRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LiveViewItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in this order: 8 avatarContainer, 1 cover, 10 likeIcon, 9
        // likestate, 6 liveContainer, 5 area, 4 name, 7 num, 2 liveStatus. This order must match
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (CardView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            );
        this.cover.setTag(null);
        this.area.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.liveStatus.setTag(null);
        setRootTag(root);
        // Sets bit 2, which this class uses as its full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRecord record = this.record;
        // The mask 0x5 covers bit 0 (record changed) and bit 2 (everything invalidated). For
        // example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 is 4, so every view is
        // rebound.
        long changedFlags = dirtyFlags & 0x5L;

        String recordAreaString = null;
        String recordName;
        String recordLiveStatusImg;
        String recordAvatarString;
        boolean isTextEmptyProperty0;
        String recordCoverString;

        if (changedFlags != 0) {
            if(record != null) {
                recordAvatarString = record.getAvatar();
                recordCoverString = record.getCover();
                recordName = record.getName();
                recordAreaString = record.getArea();
                recordLiveStatusImg = record.getLiveStatusImg();
            } else {
                recordAvatarString = null;
                recordCoverString = null;
                recordName = null;
                recordLiveStatusImg = null;
            }
            // Area emptiness is tested even when no record is bound. The area string stays null,
            // TextUtils.isEmpty(null) is true, and setGone receives true for the area view. A
            // record whose area is "" gives the same result.
            isTextEmptyProperty0 = TextUtils.isEmpty(recordAreaString);
        } else {
            recordAvatarString = null;
            recordName = null;
            recordCoverString = null;
            isTextEmptyProperty0 = false;
            recordLiveStatusImg = null;
        }

        if (changedFlags != 0) {
            // All three image loads pass the same fixed options. A null URL is passed through when
            // no record is bound.
            ImageEngineAdapterKt.loadImage(this.cover, recordCoverString, null, null, false, 0, false, false);
            ViewAdapterKt.setGone(this.area, isTextEmptyProperty0);
            TextViewBindingAdapter.setText(this.area, recordAreaString);
            ImageEngineAdapterKt.loadImage(this.avatar, recordAvatarString, null, null, false, 0, false, false);
            TextViewBindingAdapter.setText(this.name, recordName);
            ImageEngineAdapterKt.loadImage(this.liveStatus, recordLiveStatusImg, null, null, false, 0, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two ids are accepted. BR.user is for the record, and BR.position has its value cast to
        // Integer. Any other id returns false.
        if (BR.user == variableId) {
            setRecord((LiveRecord) variable);
        } else {
            if (BR.position != variableId) {
                return false;
            }
            setPosition((Integer) variable);
        }
        return true;
    }

    public void setRecord(LiveRecord record) {
        this.record = record;
        synchronized(this) {
            // OR-ing keeps a pending bit 2. The property change is announced before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    // the position is accepted but not used by this layout
    public void setPosition(Integer position) {}

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a bound record appear only after
        // setRecord or invalidateAll.
        return false;
    }

    // bit 0: bound record changed, bit 2: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
