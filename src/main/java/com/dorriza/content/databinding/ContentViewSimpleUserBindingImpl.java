/*
 * Binds a user row (avatar, nickname, follow button, description and time) to six plain variables,
 * and on each pass updates only the views whose inputs changed. Each setter stores its value, ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings then copies and clears those
 * bits under the lock, tests them against masks, reads the inputs each mask needs and hands them
 * to the binding adapters. Bit 0x40 stands for a full refresh and is set by invalidateAll during
 * construction, so the first pass fills every view. None of the variables is observable, so
 * onFieldChange never marks anything dirty.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentViewSimpleUserBindingImpl extends ContentViewSimpleUserBinding   {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the barrier's id to slot 6 so mapBindings can find it by id; the constructor clears the
     * binding tags on the other views.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.content_barrier, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One bit per input: 0x1 createTime, 0x2 followStyle, 0x4 desc, 0x8 followed, 0x10 user, 0x20
     * showFollow, and 0x40 full refresh; read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ContentViewSimpleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array length, covering slots 0 to 6 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public ContentViewSimpleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as avatar 1, barrier 6, follow 5, nickname 2, desc 3, time 4. A local field
        // count of 0 is passed because no observable fields are registered.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.followView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.descView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; 0x40 belongs to every mask in executeBindings,
                // so any earlier bits are covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.createTime == variableId) {
            setCreateTime((java.util.Date) variable);
        }
        else if (BR.followStyle == variableId) {
            setFollowStyle((com.dorriza.content.model.FollowStyle) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dorriza.content.model.ContentUser) variable);
        }
        else if (BR.showFollow == variableId) {
            setShowFollow((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false and store nothing; a value of the wrong type for a known id
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then schedule a rebind.
     */
    public void setCreateTime(java.util.Date CreateTime) {
        mCreateTime = CreateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createTime);
        super.requestRebind();
    }
    public void setDesc(java.lang.String Desc) {
        mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    public void setFollowStyle(com.dorriza.content.model.FollowStyle FollowStyle) {
        mFollowStyle = FollowStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followStyle);
        super.requestRebind();
    }
    public void setShowFollow(java.lang.Boolean ShowFollow) {
        mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    public void setFollowed(java.lang.Boolean Followed) {
        mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    public void setUser(com.dorriza.content.model.ContentUser User) {
        mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        long userId = 0;
        com.dorriza.content.model.FollowStyle followStyle = mFollowStyle;
        java.util.Date date = mCreateTime;
        java.lang.String descText = mDesc;
        java.lang.Boolean showFollow = mShowFollow;
        com.dorriza.content.model.enumType.FollowStatus followStatus = null;
        boolean descTextEmpty = false;
        java.lang.String userAvatar = null;
        boolean statusDateEmpty = false;
        java.lang.Boolean followed = mFollowed;
        com.dorriza.content.model.ContentUser user = mUser;

        // 0x41 means createTime changed or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
                statusDateEmpty = (date) == null;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so a missing description counts
                // as empty.
                descTextEmpty = android.text.TextUtils.isEmpty(descText);
        }
        // 0x5a is the union of the three inner masks (0x50, 0x52, 0x58), so user is read only when
        // user, followStyle or followed changed, or on a full refresh. Example: after setFollowed
        // alone the flags are 0x8; 0x5a & 0x8 is nonzero, only 0x58 matches inside, and only
        // userId is read.
        if ((dirtyFlags & 0x5aL) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                // A null user leaves nickname and avatar null and userId 0, and those values are
                // still bound below.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (user != null) {
                    // read user.followStatus
                    followStatus = user.getFollowStatus();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (user != null) {
                    // read user.id
                    userId = user.getId();
                }
            }
        }

        // Avatar image and nickname depend on user alone, so they change only on bit 0x10 or a
        // full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.avatarView, userAvatar, null, null, null, null, false, 0, 0, 0, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Both avatar and nickname get the click binding, built from user id and followed. A
            // change to followed alone therefore rebinds it, which is why userId is read under
            // 0x58.
            com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.bindUserClick(this.avatarView, userId, followed);
            com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.bindUserClick(this.nicknameView, userId, followed);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The showFollow Boolean goes to setGone as given, including null.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.followView, showFollow);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Follow status depends on both the user's status and the style, so either bit 0x10 or
            // 0x2 triggers it.
            com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.setFollowStatus(this.followView, followStatus, followStyle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Visibility is set before the text, and both come from the same desc snapshot.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.descView, descTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The time view's visibility comes from whether the date is null, and the date is
            // formatted with no pattern argument.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.timeView, statusDateEmpty);
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.timeView, date, null, false);
        }
    }
}
