/*
 * Feeds a record-user model into the included item layout. setRecordUser and the two field-change
 * callbacks set bits in dirtyFlags. executeBindings swaps those bits out under the lock, reads the
 * model's observable user field, re-registers on it, and pushes its value into the included
 * binding before flushing that binding. The included binding also takes the lifecycle owner, and
 * its pending work counts as this binding's.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.live.model.LiveRecordUser;
import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;

public class DialogRecordUserInfoBindingImpl extends DialogRecordUserInfoBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Four slots: 0 is the root, 1 the included item, 2 report and 3 buy. The include sits
        // under the root, so its parent index is 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"view_item_user_record"}, new int[]{1}, new int[]{R.layout.view_item_user_record});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.report, 2);
        viewIdMap.put(R.id.buy, 3);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DialogRecordUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public DialogRecordUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Id 0 is the included binding, and id 1 is the user info field
        // registered in executeBindings().
        super(bindingComponent, root, 2, (TextView) bindings[3], (ViewItemUserRecordBinding) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This runs before invalidateAll(), so the first pass also marks and flushes the included binding.
        setContainedBinding(this.includedItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the included binding and 1 the user field; other ids
        // return false.
        switch(localFieldId) {
        case 0:
            return this.onIncludedItemChanged((ViewItemUserRecordBinding)object, fieldId);
        case 1:
            return this.onUserFieldChanged((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setRecordUser((RecordUserModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRecordUser(RecordUserModel recordUser) {
        // The field is assigned before bit 4 is set, so the next executeBindings() reads the new model.
        this.recordUser = recordUser;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Sets bit 2 only for a whole-object change (BR._all); any other property id returns false and
     * leaves the flags alone.
     */
    public final boolean onUserFieldChanged(ObservableField<LiveRecordUser> userInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 falls outside mask 14 in executeBindings, so on its own it re-reads nothing. The
     * included binding is still flushed at the end of that pass.
     */
    public final boolean onIncludedItemChanged(ViewItemUserRecordBinding includedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecordUserModel recordUser = this.recordUser;
        LiveRecordUser userInfoField = null;
        // 2: user field, 4: model, 8: full rebind
        long dirtyFlags = flags & 14L;
        if (dirtyFlags != 0L) {
            ObservableField<LiveRecordUser> userInfo = null;
            if (recordUser != null) {
                userInfo = recordUser.getUserInfo();
            }

            // Re-registering at id 1 moves the observer to the current field, or drops it when the
            // model or field is null, so later field changes reach onUserFieldChanged.
            updateRegistration(1, userInfo);
            if (userInfo != null) {
                userInfoField = userInfo.get();
            }
        }

        if (dirtyFlags != 0L) {
            // A null model or field pushes null into the included binding. Example:
            // setRecordUser(null) leaves flags at 4, and 4 & 14 = 4, so this line runs with null.
            this.includedItemBinding.setRecordUser(userInfoField);
        }

        // Bit 8 is set only by invalidateAll, so setActionsVisible(true) is called in the first
        // pass and after each full rebind, not on model changes.
        if ((flags & 8L) != 0L) {
            this.includedItemBinding.setActionsVisible(true);
        }

        // Runs in every pass so the included binding's own pending changes are applied too.
        ViewDataBinding.executeBindingsOn(this.includedItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding is clean, pending work in the included binding still counts.
        return this.includedItemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.includedItemBinding.invalidateAll();
        requestRebind();
    }

}
