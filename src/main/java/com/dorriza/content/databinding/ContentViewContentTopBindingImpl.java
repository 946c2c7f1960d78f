/*
 * Implements the content top bar binding. It maps back, more and an included user view out of a
 * LinearLayout root, then pushes the author and the follow state into the user binding. Setters
 * record dirty bits and request a rebind, and onFieldChange adds a bit when the observed
 * follow-state field changes. executeBindings takes and clears the bits under the lock and updates
 * only what they cover. Invalidation, the pending check and the lifecycle owner are all passed on
 * to the nested user binding.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.enumType.FollowStatus;

public class ContentViewContentTopBindingImpl extends ContentViewContentTopBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // Four slots: root 0, back 1, included user view 2, more 3, matching the casts in the
        // constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The author view is included into the root (slot 0) and held in slot 2.
        includedLayouts.setIncludes(0, new String[] {"content_view_user"}, new int[] {2},
            new int[] {R.layout.content_view_user});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.more, 3);
    }
    public final android.widget.LinearLayout rootLayout;
    // 0x1: followState's value, 0x2: user, 0x4: followState itself, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public ContentViewContentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, the same as in includedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public ContentViewContentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the follow-state observable, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (ContentViewUserBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets both the user and the follow
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xa, so a full rebind runs both update
                // steps.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the nested user view counts even when this binding is clean.
        return userBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable is cast unchecked; a value of the wrong type throws ClassCastException.
        if (BR.user == variableId) {
            setUser((ContentUser) variable);
        }
        else if (BR.followState == variableId) {
            setFollowState((ObservableField<FollowStatus>) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(ContentUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setFollowState(ObservableField<FollowStatus> FollowState) {
        // Stops listening to the previous field and starts listening to the new one under local id
        // 0, so its later set() calls reach onFieldChange.
        updateRegistration(0, FollowState);
        this.mFollowState = FollowState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included user view observes the same lifecycle.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of the follow-state field marks 0x1; returning true makes the
        // base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentUser user = mUser;
        ObservableField<FollowStatus> followState = mFollowState;
        FollowStatus followStateGet = null;

        // 0xd covers 0x1, 0x4 and 0x8. For example, setFollowState leaves 0x4: 0x4 & 0xd is
        // nonzero, so this block runs, while 0x4 & 0xa is zero, so the user is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // Registers again so the listener sits on whichever field is current at bind time.
            updateRegistration(0, followState);
            // A null field or a null value counts as not followed.
            if (followState != null) {
                followStateGet = followState.get();
            }
            // Followed when the author is followed one way or both.
            userBinding.setFollowed(followStateGet != null && followStateGet.reqStatus() == 0);
        }
        // 0xa covers 0x2 (new user) and 0x8 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {
            userBinding.setUser(user);
        }
        // Runs the user binding's pending work now, so it updates in the same pass as this one.
        executeBindingsOn(userBinding);
    }
}
