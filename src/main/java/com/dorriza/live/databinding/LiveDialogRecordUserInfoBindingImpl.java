/*
 * Binds a RecordUserModel to a layout that includes a LiveViewItemUserRecordBinding. The model's
 * userInfo field is observed, and its current value is handed to the nested binding through
 * setUser. setModel and the field callbacks set bits in mDirtyFlags, and executeBindings takes and
 * clears them, re-reading userInfo when any of bits 0x2, 0x4 or 0x8 is set. It then runs the
 * nested binding's pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover the nested binding too, so parent and child stay in the same state.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveRecordUser;
import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel;

/**
 * An implementation of LiveDialogRecordUserInfoBinding for the data binding library.
 */
public class LiveDialogRecordUserInfoBindingImpl extends LiveDialogRecordUserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The include sits inside the root (slot 0), and its binding goes
        // into slot 1, inflated from live_view_item_user_record.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"live_view_item_user_record"}, new int[] {1}, new int[] {R.layout.live_view_item_user_record});
        sViewsWithIds = new SparseIntArray();
        // report and buy take slots 2 and 3.
        sViewsWithIds.put(R.id.report, 2);
        sViewsWithIds.put(R.id.buy, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogRecordUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiveDialogRecordUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: id 0 dispatches to onUserBindingChanged, and id 1,
        // registered in executeBindings, dispatches to onUserChanged. buy comes from slot 3, the
        // nested binding from slot 1 and report from slot 2.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (LiveViewItemUserRecordBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog stays pending while the nested binding still has unapplied changes.
        if (userRecordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes the next pass redo both layouts.
        userRecordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes with the same lifecycle owner.
        userRecordBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserBindingChanged((LiveViewItemUserRecordBinding) object, fieldId);
            case 1 :
                return onUserChanged((ObservableField<LiveRecordUser>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0xe read mask, so it does not re-read userInfo. The pass it causes
     * only runs the nested binding's work at the end of executeBindings.
     */
    public final boolean onUserBindingChanged(LiveViewItemUserRecordBinding UserBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserChanged(ObservableField<LiveRecordUser> User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(RecordUserModel Model) {
        // Bit 0x4 falls in the 0xe mask, so the next pass reads userInfo from the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((RecordUserModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordUserModel modelJavaLangObject = null;
        LiveRecordUser modelUserInfoC = null;
        ObservableField<LiveRecordUser> modelUserInfo = null;

        modelJavaLangObject = mModel;

        // 0xe is 0x2 | 0x4 | 0x8. For example, a userInfo change alone gives dirtyFlags 0x2, and
        // 0x2 & 0xe = 0x2, so the value is read again.
        if ((dirtyFlags & 0xeL) != 0) {
                if (modelJavaLangObject != null) {
                    // read model.userInfo
                    modelUserInfo = modelJavaLangObject.getUserInfo();
                }
                // Moves the observer to the current userInfo field, or drops it when the model or
                // the field is null.
                updateRegistration(1, modelUserInfo);

                if (modelUserInfo != null) {
                    modelUserInfoC = modelUserInfo.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes null to the nested binding when there is no model or no value.
            this.userRecordBinding.setUser(modelUserInfoC);
        }
        // Runs on every pass regardless of flags, so the nested views are updated in the same pass
        // as the parent.
        ViewDataBinding.executeBindingsOn(userRecordBinding);
    }
    /* flag mapping
        flag 0 (0x1L): userRecordBinding
        flag 1 (0x2L): model.userInfo
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
