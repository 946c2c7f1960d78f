/*
 * Generated binding for a user row under a tag: from one ExLiveTagInfo it fills the id, name and
 * time texts, loads the avatar image and picks the avatar background by online state. setTagInfo
 * and invalidateAll only mark bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and, when bit 0 or 1 is set, reads the info once and writes all five bindings.
 * With a null info every text and the avatar address are null, and the offline background is used.
 */
package com.dorriza.yicui.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.model.BaseUser;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.ui.widget.HideViewLayout;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;
import com.dorriza.yicui.live.model.ExLiveTagInfo;

public class ViewItemTagUserBindingImpl extends ViewItemTagUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id instead of a binding tag: delete goes to slot 5,
     * im_session to slot 6 and avatar, the CardView, to slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.im_session, 6);
        sViewsWithIds.put(R.id.avatar, 7);
    }
    // views
    public final ImageView avatarView;

    public long dirtyFlags = -1;
    public ViewItemTagUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: 0 is the root HideViewLayout, 1 the avatar image, 2 the name, 3
        // the id, 4 the time, and 5 to 7 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewItemTagUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (HideViewLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.idView.setTag(null);
        this.hideLayout.setTag(null);
        // The ImageView at slot 1 is the view that receives the avatar image and background; it is
        // separate from the CardView at slot 7.
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 forces a full pass on the first bind, since the 0x3 checks accept either bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed when localFieldCount is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item is mapped to setTagInfo; any other id returns false.
        if (BR.item == variableId) {
            setTagInfo((ExLiveTagInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagInfo(ExLiveTagInfo TagInfo) {
        this.mTagInfo = TagInfo;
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
            // The flags are snapshotted and cleared atomically so a setter that runs during this
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/getter calls
        String userNickname = null;
        BaseUser tagInfoUser = null;
        String tagInfoUserAvatar = null;
        String tagInfoTime = null;
        // online or offline avatar background
        Drawable tagInfoIsOnLineOnlineAvatarBgNoOnlineAvatarBg = null;
        boolean tagInfoIsOnLine = false;
        // read tag
        ExLiveTagInfo tagInfoTag = mTagInfo;
        // read tag.id
        String tagTheId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (tagInfoTag != null) {
                // User, time, online state and id are all read from the info in one pass. The user
                // is then read for nickname and avatar only if it is non-null, so a missing user
                // leaves both null even when the info exists.
                tagInfoUser = tagInfoTag.getUser();
                tagInfoTime = tagInfoTag.time();
                tagInfoIsOnLine = tagInfoTag.isOnLine();
                tagTheId = tagInfoTag.theId();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tagInfoIsOnLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (tagInfoUser != null) {
                userNickname = tagInfoUser.getNickname();
                tagInfoUserAvatar = tagInfoUser.getAvatar();
            }

            // Example: isOnLine() returns true, so online_avatar_bg is used. A null info leaves
            // tagInfoIsOnLine false, so no_online_avatar_bg is used. The drawable is resolved with
            // the avatar view's context.
            if (tagInfoIsOnLine) {
                tagInfoIsOnLineOnlineAvatarBgNoOnlineAvatarBg = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.online_avatar_bg);
            } else {
                tagInfoIsOnLineOnlineAvatarBgNoOnlineAvatarBg = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.no_online_avatar_bg);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written on each pass, so a null info pushes nulls instead of keeping
            // the values from an earlier bind.
            TextViewBindingAdapter.setText(this.idView, tagTheId);
            ViewBindingAdapter.setBackground(this.avatarView, tagInfoIsOnLineOnlineAvatarBgNoOnlineAvatarBg);
            ImageEngineAdapterKt.loadImage(this.avatarView, tagInfoUserAvatar, null, null, true, 0, false, false);
            TextViewBindingAdapter.setText(this.nameView, userNickname);
            TextViewBindingAdapter.setText(this.timeView, tagInfoTime);
        }
    }
}
