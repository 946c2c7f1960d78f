/*
 * Binds a LiveRecordUser to a viewer row. The row has an avatar, a nickname, an address, a view
 * time, a role label with its own background, an online indicator, and action, kick and mute
 * controls. All ten views come from layout tags. setUser and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits and reads each user value once, using
 * the root context for the formatted strings and the role background. It then picks the mute label
 * and writes visibility, text, image and background for every view in one step.
 */
package com.dorriza.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveRecordUser;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveViewItemUserRecordBindingImpl extends LiveViewItemUserRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;

    public LiveViewItemUserRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: root 0, avatar 1, roleLabel 2, onlineState 3, nickname 4, address 5,
        // viewTime 6, muteAction 7, kickAction 8, actionName 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the base constructor's parameters, which the base stores under
     * different field names.
     */
    public LiveViewItemUserRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.nickname.setTag(null);
        this.address.setTag(null);
        this.avatar.setTag(null);
        this.kickAction.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.muteAction.setTag(null);
        this.actionName.setTag(null);
        this.roleLabel.setTag(null);
        this.onlineState.setTag(null);
        this.viewTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and the clear happen in one locked step, so a setUser call during the pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRecordUser user = this.user;
        long changedFlags = dirtyFlags & 0x3L;

        String liveRecordUserAvatar = null;
        String liveRecordUserGetActionText = null;
        Drawable liveRecordUserGetRoleBgDrawable;
        boolean liveRecordUserShowMute;
        String liveRecordUserGetViewTime;
        boolean liveRecordUserIsOnLine;
        String liveRecordUserKickText;
        String liveRecordUserAddress;
        String BooleantrueliveRecordUserIsMuteBuilderGetResourcesGetStringLive_un_mute_with_user;
        String liveRecordUserGetRoleStr;
        boolean liveRecordUserShowAction;
        boolean liveRecordUserShowKick;
        String liveRecordUserGetName;

        if (changedFlags != 0) {
            int liveRecordUserIsMute;
            if(user != null) {
                liveRecordUserAvatar = user.getAvatar();
                // The context-taking getters receive the root view's context, so their results
                // come from its resources.
                liveRecordUserGetRoleBgDrawable = user.getRoleBg(getRoot().getContext());
                liveRecordUserShowMute = user.showMute();
                liveRecordUserShowAction = user.showAction();
                liveRecordUserGetViewTime = user.getViewTime(getRoot().getContext());
                liveRecordUserIsMute = user.isMute();
                liveRecordUserGetRoleStr = user.getRoleStr(getRoot().getContext());
                liveRecordUserIsOnLine = user.isOnLine();
                liveRecordUserShowKick = user.showKick();
                liveRecordUserGetActionText = user.getActionText(getRoot().getContext());
                liveRecordUserKickText = user.kickText(getRoot().getContext());
                liveRecordUserGetName = user.getName();
                liveRecordUserAddress = user.address();
            } else {
                liveRecordUserAddress = null;
                liveRecordUserKickText = null;
                liveRecordUserGetRoleStr = null;
                liveRecordUserGetRoleBgDrawable = null;
                liveRecordUserGetViewTime = null;
                liveRecordUserGetName = null;
                liveRecordUserShowMute = false;
                liveRecordUserShowAction = false;
                // With no user, isMute stays 0. The mute view therefore still gets the
                // live_mute_with_user text, while showMute false is passed for its visibility.
                liveRecordUserIsMute = 0;
                liveRecordUserIsOnLine = false;
                liveRecordUserShowKick = false;
            }

            // isMute returns an int, and only 1 counts as muted. For example, 1 picks
            // live_un_mute_with_user, while 0 or 2 pick live_mute_with_user.
            boolean BooleantrueliveRecordUserIsMute = liveRecordUserIsMute == 1;
            if (changedFlags != 0) {
                // Bit 3 marks a muted user and bit 2 an unmuted one. The write step below is gated
                // by the 0x3 mask alone.
                dirtyFlags |= BooleantrueliveRecordUserIsMute ? 0x8L : 0x4L;
            }
            // a muted user offers "unmute", everyone else "mute"
            BooleantrueliveRecordUserIsMuteBuilderGetResourcesGetStringLive_un_mute_with_user = this.muteAction.getResources()
                    .getString(BooleantrueliveRecordUserIsMute ? R.string.live_un_mute_with_user : R.string.live_mute_with_user);
        } else {
            // When neither bit 0 nor bit 1 is set, the write step below is skipped, so these
            // defaults never reach the views.
            liveRecordUserAddress = null;
            liveRecordUserGetName = null;
            liveRecordUserKickText = null;
            BooleantrueliveRecordUserIsMuteBuilderGetResourcesGetStringLive_un_mute_with_user = null;
            liveRecordUserGetRoleStr = null;
            liveRecordUserGetRoleBgDrawable = null;
            liveRecordUserGetViewTime = null;
            liveRecordUserShowAction = false;
            liveRecordUserShowMute = false;
            liveRecordUserIsOnLine = false;
            liveRecordUserShowKick = false;
        }

        // Any change rewrites every view. With no user, the action, kick, mute and online state are
        // hidden and all texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The action's visibility follows showAction.
            ViewAdapterKt.setVisible(this.actionName, liveRecordUserShowAction);
            TextViewBindingAdapter.setText(this.actionName, liveRecordUserGetActionText);
            TextViewBindingAdapter.setText(this.address, liveRecordUserAddress);
            // The avatar is loaded with fixed options. Without a user a null URL is passed.
            ImageEngineAdapterKt.loadImage(this.avatar, liveRecordUserAvatar, null, null, false, 0, false, false);
            ViewAdapterKt.setVisible(this.kickAction, liveRecordUserShowKick);
            TextViewBindingAdapter.setText(this.kickAction, liveRecordUserKickText);
            ViewAdapterKt.setVisible(this.muteAction, liveRecordUserShowMute);
            TextViewBindingAdapter.setText(this.muteAction, BooleantrueliveRecordUserIsMuteBuilderGetResourcesGetStringLive_un_mute_with_user);
            TextViewBindingAdapter.setText(this.nickname, liveRecordUserGetName);
            // The background is applied before the role text. A null drawable is passed when no
            // user is bound.
            ViewBindingAdapter.setBackground(this.roleLabel, liveRecordUserGetRoleBgDrawable);
            TextViewBindingAdapter.setText(this.roleLabel, liveRecordUserGetRoleStr);
            ViewAdapterKt.setVisible(this.onlineState, liveRecordUserIsOnLine);
            TextViewBindingAdapter.setText(this.viewTime, liveRecordUserGetViewTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.user is accepted, and any other id returns false.
        if (BR.user == variableId) {
            setUser((LiveRecordUser) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(LiveRecordUser User) {
        this.user = User;
        synchronized(this) {
            // OR-ing keeps a pending bit 1. The property change is announced before the rebind is
            // requested.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a bound user show only after
        // setUser or invalidateAll.
        return false;
    }

    // bit 0: bound user changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
