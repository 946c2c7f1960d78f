/*
 * Binds a user row like the simple variant, except that showFollow is an ObservableBoolean
 * registered in local field slot 0. Flipping that boolean later marks bit 0x1 through
 * onFieldChange and rebinds the follow button without any setter call. Bits: 0x1 showFollow, 0x2
 * createTime, 0x4 followStyle, 0x8 desc, 0x10 followed, 0x20 user, 0x40 full refresh.
 * executeBindings copies and clears the flags under the lock, reads only what the set bits need,
 * and updates the matching views. Only the avatar gets the user click binding here.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentViewUserBindingImpl extends ContentViewUserBinding   {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.content_barrier, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x40 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    public ContentViewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public ContentViewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which setShowFollow uses for the
        // observable.
        super(bindingComponent, root, 1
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
                // 0x40 is part of every mask in executeBindings, so one pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setDesc((java.lang.CharSequence) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dorriza.content.model.ContentUser) variable);
        }
        else if (BR.showFollow == variableId) {
            setShowFollow((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateTime(java.util.Date CreateTime) {
        mCreateTime = CreateTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createTime);
        super.requestRebind();
    }
    @Override
    public void setDesc(java.lang.CharSequence Desc) {
        mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setFollowStyle(com.dorriza.content.model.FollowStyle FollowStyle) {
        mFollowStyle = FollowStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followStyle);
        super.requestRebind();
    }
    @Override
    public void setShowFollow(androidx.databinding.ObservableBoolean ShowFollow) {
        // Registers before storing: this drops the listener on the previous observable and listens
        // to the new one, and a null value clears the registration. Without it, later set() calls
        // would not reach this binding.
        updateRegistration(0, ShowFollow);
        mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    @Override
    public void setFollowed(java.lang.Boolean Followed) {
        mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setUser(com.dorriza.content.model.ContentUser User) {
        mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showFollow registration; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onShowFollowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowFollowChanged(androidx.databinding.ObservableBoolean ShowFollow, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which is 0. Returning true tells the base
        // class to schedule a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a change that arrives during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        com.dorriza.content.model.FollowStyle followStyle = mFollowStyle;
        java.util.Date date = mCreateTime;
        java.lang.Boolean followed = mFollowed;
        java.lang.CharSequence textViewUserDesc = mDesc;
        com.dorriza.content.model.ContentUser user = mUser;
        java.lang.String userNickname = null;
        androidx.databinding.ObservableBoolean showFollow = mShowFollow;
        com.dorriza.content.model.enumType.FollowStatus followStatus = null;
        boolean textViewUserDescEmpty = false;
        boolean dateIsNull = false;
        boolean binderShowFollowGet = false;
        long userId = 0;

        if ((dirtyFlags & 0x42L) != 0) {
                dateIsNull = (date) == null;
        }
        // Reads the observable's current value at bind time; a null observable leaves the value
        // false.
        if ((dirtyFlags & 0x41L) != 0) {


                if (showFollow != null) {
                    // read showFollow.get()
                    binderShowFollowGet = showFollow.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Null and empty text both count as empty for hiding the description.
                textViewUserDescEmpty = android.text.TextUtils.isEmpty(textViewUserDesc);
        }
        // 0x74 is the union of 0x60, 0x64 and 0x70. Example: after setFollowStyle alone the flags
        // are 0x4; 0x74 & 0x4 is nonzero, only 0x64 matches inside, and followStatus is the one
        // field read.
        if ((dirtyFlags & 0x74L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (user != null) {
                    // read user.followStatus
                    followStatus = user.getFollowStatus();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (user != null) {
                    // read user.id
                    userId = user.getId();
                }
            }
        }

        // Avatar and nickname change only with the user (0x20) or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.avatarView, userAvatar, null, null, null, null, false, 0, 0, 0, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The click binding uses user id and followed, so a change to either rebinds it; here
            // only the avatar receives it.
            com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.bindUserClick(this.avatarView, userId, followed);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Receives the observable's current value, or false when no observable is set.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.followView, binderShowFollowGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Rebound when the user's follow status or the style changes.
            com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.setFollowStatus(this.followView, followStatus, followStyle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.descView, textViewUserDescEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, textViewUserDesc);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The time view is hidden or shown by whether the date is null, then given the date
            // text.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.timeView, dateIsNull);
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.timeView, date, null, false);
        }
    }
}
