/*
 * Generated binding for a live-record user row, driven by two independent inputs: the
 * LiveRecordUser (bit 0) and the actionsVisible flag (bit 1), with bit 2 standing for a full
 * rebind. Setters only mark their bit and request a rebind. executeBindings takes and clears the
 * mask under the lock. It recomputes every user-derived value when bit 0 or 2 is set, and it
 * updates the status group and action icon when bit 1 or 2 is set. Changing only actionsVisible
 * therefore touches two views and leaves the user texts, drawables and image load alone.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.live.model.LiveRecordUser;
import com.dorriza.live.model.UserInfo;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.ConstantsKt;
import com.dorriza.yicui.live.R;

public class ViewItemUserRecordBindingImpl extends ViewItemUserRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * avatar, the CardView, at slot 14 and status at slot 15 are found by id; every other slot
     * comes from a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.status, 15);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView;
    public final Group statusGroup;

    public long dirtyFlags = -1;
    public ViewItemUserRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots: 0 root, 1 avatar image, 2 online, 3 role, 4 action icon, 5 name,
        // 6 ip, 7 city, 8 time, 9 content layout, 10 mute, 11 kick, 12 action and 13 status group,
        // with 14 and 15 located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ViewItemUserRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[7]
            , (CardView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            );
        this.actionView.setTag(null);
        this.contentLayout.setTag(null);
        this.cityView.setTag(null);
        this.ipView.setTag(null);
        this.kickView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.statusGroup = (Group) bindings[13];
        this.statusGroup.setTag(null);
        this.muteView.setTag(null);
        this.nameView.setTag(null);
        this.onlineView.setTag(null);
        this.roleView.setTag(null);
        this.actionIcon.setTag(null);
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
            // 4 is bit 2, which lies in both the 0x5 and 0x6 masks, so a full pass updates every
            // view even when neither input has been set.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item routes to setRecordUser and BR.actionsVisible to setActionsVisible; any other id
        // returns false.
        if (BR.item == variableId) {
            setRecordUser((LiveRecordUser) variable);
        }
        else if (BR.actionsVisible == variableId) {
            setActionsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordUser(LiveRecordUser RecordUser) {
        this.mRecordUser = RecordUser;
        synchronized(this) {
            // Bit 0 selects only the 0x5 block in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionsVisible(Boolean ActionsVisible) {
        this.mActionsVisible = ActionsVisible;
        synchronized(this) {
            // Bit 1 selects only the 0x6 block in executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionsVisible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a bit set by a concurrent setter survives to
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/getter calls
        String recordUserMuteText = null;
        String recordUserCity = null;
        Drawable recordUserRoleBackground = null;
        boolean recordUserShowMute = false;
        boolean recordUserRoleAudience = false;
        UserInfo recordUserUserInfo = null;
        boolean recordUserShowAction = false;
        String recordUserActionText = null;
        String recordUserOnLineText = null;
        boolean recordUserShowKick = false;
        String recordUserKickText = null;
        String recordUserRoleStr = null;
        boolean recordUserIsOnLine = false;
        Drawable recordUserStrokeRoleBg = null;
        String recordUserIpText = null;
        Drawable recordUserOnlineTagBgNoOnlineTagBg = null;
        Drawable recordUserIsOnLineOnlineAvatarBgNoOnlineAvatarBg = null;
        int recordUserRoleColor = 0;
        String recordUserAvatar = null;
        long recordUserUserId = 0;
        String recordUserIp = null;
        String recordUserViewTime = null;
        String recordUserRole = null;
        int recordUserIsMute = 0;
        String recordUserUserName = null;
        // any of action or kick is shown
        boolean recordUserShowButtons = false;
        boolean contentVisible = false;
        // read recordUser
        LiveRecordUser recordUser = mRecordUser;
        Boolean actionsVisible = mActionsVisible;

        // Example: after setRecordUser alone the flags are 0x1. 0x1 & 0x5 = 1, so this block runs,
        // and 0x1 & 0x6 = 0, so the status group and action icon keep their state.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null recordUser every getter is skipped, and the locals keep their defaults:
            // false for the flags, 0 for the numbers and null for the strings.
            if (recordUser != null) {
                recordUserAvatar = recordUser.getAvatar();
                recordUserShowMute = recordUser.showMute();
                recordUserIsOnLine = recordUser.isOnLine();
                recordUserShowKick = recordUser.showKick();
                recordUserShowAction = recordUser.showAction();
                recordUserUserInfo = recordUser.getUserInfo();
                // The view time, role label, action text and kick text are built with the root
                // view's context.
                recordUserViewTime = recordUser.getViewTime(getRoot().getContext());
                recordUserRole = recordUser.getRole();
                recordUserIsMute = recordUser.isMute();
                recordUserRoleStr = recordUser.getRoleStr(getRoot().getContext());
                recordUserActionText = recordUser.getActionText(getRoot().getContext());
                recordUserKickText = recordUser.kickText(getRoot().getContext());
                recordUserCity = recordUser.getCity();
                recordUserUserId = recordUser.getUserId();
                recordUserIp = recordUser.getIp();
            }
            if (recordUserIsOnLine) {
                dirtyFlags |= 0x40L | 0x100L | 0x400L;
            }
            else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L;
            }
            if (recordUserShowAction) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }

            // These three helpers receive recordUser even when it is null.
            recordUserRoleBackground = ConstantsKt.getRoleBackground(recordUser, getRoot().getContext());
            recordUserRoleColor = ConstantsKt.getRoleColor(recordUser, getRoot().getContext());
            recordUserStrokeRoleBg = ConstantsKt.getRoleStrokeBackground(recordUser, getRoot().getContext());
            // Online state picks the tag background, the avatar background and the online text.
            // For example, isOnLine() false, or no user, gives no_online_tag_bg,
            // no_online_avatar_bg and live_no_on_line.
            if (recordUserIsOnLine) {
                recordUserOnlineTagBgNoOnlineTagBg = AppCompatResources.getDrawable(onlineView.getContext(), R.drawable.online_tag_bg);
            } else {
                recordUserOnlineTagBgNoOnlineTagBg = AppCompatResources.getDrawable(onlineView.getContext(), R.drawable.no_online_tag_bg);
            }
            if (recordUserIsOnLine) {
                recordUserIsOnLineOnlineAvatarBgNoOnlineAvatarBg = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.online_avatar_bg);
            } else {
                recordUserIsOnLineOnlineAvatarBgNoOnlineAvatarBg = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.no_online_avatar_bg);
            }
            recordUserOnLineText = onlineView.getResources().getString(recordUserIsOnLine ? R.string.live_on_line : R.string.live_no_on_line);
            // Calling equals on the literal handles a null role, which gives false, so setGone
            // receives false for roleView.
            recordUserRoleAudience = "audience".equals(recordUserRole);
            // Only the exact value 1 counts as muted. For example, 0 or 2 selects
            // live_mute_with_user, and 1 selects live_un_mute_with_user.
            boolean recordUserIsMute1 = (recordUserIsMute) == (1);
            // The format arguments are the user id and the IP. With a null recordUser they are 0
            // and null. The result goes through setHtmlText, not setText.
            recordUserIpText = ipView.getResources().getString(R.string.user_record_ip, recordUserUserId, recordUserIp);
            if (recordUserIsMute1) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // The user name needs both a record and its UserInfo; if either is null, the name view
            // gets null.
            recordUserUserName = recordUserUserInfo != null ? recordUserUserInfo.getUserName() : null;
            if (recordUserIsMute1) {
                recordUserMuteText = muteView.getResources().getString(R.string.live_un_mute_with_user);
            } else {
                recordUserMuteText = muteView.getResources().getString(R.string.live_mute_with_user);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: showAction false, showKick true and showMute false give showButtons true
            // and contentVisible true. All three false give contentVisible false.
            recordUserShowButtons = recordUserShowAction || recordUserShowKick;
            if (recordUserShowButtons) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            contentVisible = recordUserShowButtons || recordUserShowMute;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each view gets its value on every pass, so values from an earlier record are
            // replaced, with nulls when the record is null.
            ViewAdapterKt.setVisible(this.actionView, recordUserShowAction);
            ViewBindingAdapter.setBackground(this.actionView, recordUserStrokeRoleBg);
            TextViewBindingAdapter.setText(this.actionView, recordUserActionText);
            this.actionView.setTextColor(recordUserRoleColor);
            ViewAdapterKt.setVisible(this.contentLayout, contentVisible);
            TextViewBindingAdapter.setText(this.cityView, recordUserCity);
            TextAdapterKt.setHtmlText(this.ipView, recordUserIpText);
            ViewAdapterKt.setVisible(this.kickView, recordUserShowKick);
            TextViewBindingAdapter.setText(this.kickView, recordUserKickText);
            ViewBindingAdapter.setBackground(this.avatarView, recordUserIsOnLineOnlineAvatarBgNoOnlineAvatarBg);
            ImageEngineAdapterKt.loadImage(this.avatarView, recordUserAvatar, null, null, true, 0, false, false);
            ViewAdapterKt.setVisible(this.muteView, recordUserShowMute);
            TextViewBindingAdapter.setText(this.muteView, recordUserMuteText);
            TextViewBindingAdapter.setText(this.nameView, recordUserUserName);
            ViewBindingAdapter.setBackground(this.onlineView, recordUserOnlineTagBgNoOnlineTagBg);
            TextViewBindingAdapter.setText(this.onlineView, recordUserOnLineText);
            ViewAdapterKt.setGone(this.roleView, recordUserRoleAudience);
            ViewBindingAdapter.setBackground(this.roleView, recordUserRoleBackground);
            TextViewBindingAdapter.setText(this.roleView, recordUserRoleStr);
            TextViewBindingAdapter.setText(this.timeView, recordUserViewTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null actionsVisible into false for setGone, while setVisible
            // receives the Boolean itself, null included.
            ViewAdapterKt.setGone(this.statusGroup, androidx.databinding.ViewDataBinding.safeUnbox(actionsVisible));
            ViewAdapterKt.setVisible(this.actionIcon, actionsVisible);
        }
    }
}
