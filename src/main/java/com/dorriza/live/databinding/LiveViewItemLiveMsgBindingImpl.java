/*
 * Binds one LiveMessage to a chat row made of a root LinearLayout, a round avatar image and a
 * content text view. setLiveMessage and invalidateAll record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads the message once and writes the
 * avatar's visibility, the avatar image and the message text together. The avatar is hidden when
 * the message asks for it or when its avatar string is empty.
 */
package com.dorriza.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.model.LiveMessage;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveViewItemLiveMsgBindingImpl extends LiveViewItemLiveMsgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView avatar;

    public LiveViewItemLiveMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled from the layout's tags: root 0, avatar 1, content 2. No view is
        // looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveViewItemLiveMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are captured. The closing invalidateAll replaces the
        // all-ones initial flags with bit 1, so the first pass binds everything.
        this.root.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMessage liveMessage = mLiveMessage;
        long changedFlags = dirtyFlags & 0x3L;

        CharSequence liveMessageGetMessageRef = null;
        String liveMessageAvatarString = null;
        boolean liveMessageIsHideAvatar;
        boolean BindingAdapterViewAdapterKtViewVisibilityKtHidden = false;

        if (changedFlags != 0) {
            if(liveMessage != null) {
                liveMessageAvatarString = liveMessage.getAvatar();
                // The message text is built from the row's context and its root view, once in
                // every pass where bit 0 or bit 1 is set.
                liveMessageGetMessageRef = liveMessage.getMessageRef(getRoot().getContext(), root);
                liveMessageIsHideAvatar = liveMessage.isHideAvatar();
            } else {
                liveMessageIsHideAvatar = false;
            }

            if (changedFlags != 0) {
                // bit 3: avatar hidden anyway, bit 2: the avatar's emptiness decides
                if (liveMessageIsHideAvatar) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            liveMessageIsHideAvatar = false;
        }

        // For example, hideAvatar false with avatar "" sets bit 2, isEmpty is true and setGone
        // gets true. hideAvatar true sets bit 3, emptiness is never checked and setGone gets true.
        // hideAvatar false with a non-empty string gives false.
        boolean liveMessageAvatarEmpty = (dirtyFlags & 0x4L) != 0 ? TextUtils.isEmpty(liveMessageAvatarString) : false;
        long rebindFlags = dirtyFlags & 0x3L;
        if (rebindFlags != 0) {
            BindingAdapterViewAdapterKtViewVisibilityKtHidden = liveMessageIsHideAvatar ? true : liveMessageAvatarEmpty;
        }

        if (rebindFlags != 0) {
            // With a null message the avatar string and the text stay null and hideAvatar is
            // false, so setGone gets isEmpty(null), which is true.
            ViewAdapterKt.setGone(this.avatar, BindingAdapterViewAdapterKtViewVisibilityKtHidden);
            ImageEngineAdapterKt.loadImage(this.avatar, liveMessageAvatarString, null, null, false, 0, false, false);
            TextViewBindingAdapter.setText(this.content, liveMessageGetMessageRef);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.user == variableId) {
            setLiveMessage((LiveMessage) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveMessage(LiveMessage liveMessage) {
        // Bit 0 is OR-ed in, so a pending bit 1 survives. The property change is announced before
        // the rebind is requested.
        this.mLiveMessage = liveMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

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
            // This assigns instead of OR-ing and so drops bit 0. That is harmless, because
            // executeBindings handles bits 0 and 1 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bit 0: bound message changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
