/*
 * Binds six user-item variables onto an included ContentViewUserBinding inside a ConstraintLayout
 * root. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then hands each changed value to the matching setter of the included binding and
 * finally runs that binding's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the included binding.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.FollowStyle;
import com.dorriza.content.model.UserItemVO;

import java.util.Date;

public class ContentViewItemUserBindingImpl extends ContentViewItemUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes content_view_user into slot 1, which mapBindings fills with
        // the included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"content_view_user"}, new int[] {1}, new int[] {R.layout.content_view_user});
        sViewsWithIds = null;
    }

    public ContentViewItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the included binding and 1 for the follow
        // ObservableBoolean.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ContentViewUserBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 included binding changed, 0x2 follow observable, 0x4 follow style,
                // 0x8 user name, 0x10 user item, 0x20 boolean flag, 0x40 date, and 0x80 full
                // refresh.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh also redraws its views.
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both bindings share one lifecycle owner.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order and the first match wins; an unknown id returns false and
        // changes nothing, and a value of the wrong type makes its cast throw ClassCastException.
        if (BR.followStyle == variableId) {
            setFollowStyle((FollowStyle) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.item == variableId) {
            setUserItem((UserItemVO) variable);
        }
        else if (BR.booleanFlag == variableId) {
            setBooleanFlag((Boolean) variable);
        }
        else if (BR.date == variableId) {
            setDate((Date) variable);
        }
        else if (BR.followObservable == variableId) {
            setFollowObservable((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowStyle(FollowStyle followStyle) {
        this.mFollowStyle = followStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followStyle);
        super.requestRebind();
    }
    @Override
    public void setUserName(String userName) {
        this.mUserName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    public void setUserItem(UserItemVO userItem) {
        this.mUserItem = userItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setBooleanFlag(Boolean booleanFlag) {
        this.mBooleanFlag = booleanFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.booleanFlag);
        super.requestRebind();
    }
    @Override
    public void setDate(Date date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setFollowObservable(ObservableBoolean followObservable) {
        // Registering in slot 1 moves the listener from any earlier observable to the new one;
        // null only drops the old registration.
        updateRegistration(1, followObservable);
        this.mFollowObservable = followObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followObservable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 reports changes from the included binding and slot 1 from the follow
                // observable; returning true marks the change as needing a rebind.
                return onChangeUserBinding((ContentViewUserBinding) object, fieldId);
            case 1 :
                return onChangeFollowObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserBinding(ContentViewUserBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowObservable(ObservableBoolean followObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowStyle followStyle = mFollowStyle;
        String userName = mUserName;
        UserItemVO userItem = mUserItem;
        Boolean booleanFlag = mBooleanFlag;
        Date date = mDate;
        ObservableBoolean followObservable = mFollowObservable;

        // the value is read only so the observable counts as used
        if ((dirtyFlags & 0x82L) != 0 && followObservable != null) {
            followObservable.get();
        }
        // Each mask pairs one variable bit with the 0x80 full-refresh bit; for example, 0xc0 is
        // 0x80 | 0x40, so the date is pushed after setDate or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.userBinding.setCreateTime(date);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.userBinding.setDesc(userName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.userBinding.setFollowStyle(followStyle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The observable itself is passed on, not its current value.
            this.userBinding.setShowFollow(followObservable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.userBinding.setFollowed(booleanFlag);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.userBinding.setUser(userItem);
        }
        // This runs only after all six values have been handed over, so the included binding
        // renders them in this same pass.
        executeBindingsOn(userBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
