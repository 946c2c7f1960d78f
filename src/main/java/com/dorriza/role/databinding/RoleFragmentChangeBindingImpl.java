/*
 * Keeps the three password inputs in step with the ChangeModel's oldPassword, newPassword and
 * confirmPassword fields, in both directions. Bits 0x1 to 0x4 track each observed field, 0x8
 * tracks the model and 0x10 a full invalidation. executeBindings registers all three fields again
 * whenever any bit is set, then rewrites only the inputs whose own bit, 0x8 or 0x10 is set. The
 * first pass, forced by invalidateAll in the constructor, attaches one text watcher per input, and
 * each watcher copies typed text back into its field.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

/**
 * Binds the model variable: its observable fields fill the views, and the edited texts flow back into them.
 */
public class RoleFragmentChangeBindingImpl extends RoleFragmentChangeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the confirm text is listed by id. The three inputs sit in slots 1 to 3, and the
     * constructor reads them from there.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public androidx.databinding.InverseBindingListener roleoldpasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into model.oldPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleOldPassword);
            com.dorriza.role.ui.fragment.change.ChangeModel model = mModel;
            // With no model, or a null oldPassword field, the edit stays only in the view. The
            // other two listeners follow the same rule for their own fields.
            if (model != null && model.getOldPassword() != null) {
                model.getOldPassword().set(((java.lang.String) (text)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener rolenewpasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into model.newPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleNewPassword);
            com.dorriza.role.ui.fragment.change.ChangeModel model = mModel;
            if (model != null && model.getNewPassword() != null) {
                model.getNewPassword().set(((java.lang.String) (text)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener roleconfirmpasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into model.confirmPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleConfirmPassword);
            com.dorriza.role.ui.fragment.change.ChangeModel model = mModel;
            if (model != null && model.getConfirmPassword() != null) {
                model.getConfirmPassword().set(((java.lang.String) (text)));
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.role_confirm, 4);
    }

    public RoleFragmentChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RoleFragmentChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed password field, which is why onFieldChange accepts
        // ids 0 to 2 only.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleOldPassword.setTag(null);
        this.roleNewPassword.setTag(null);
        this.roleConfirmPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the watcher bit, but it also passes the 0x1f, 0x19, 0x1a and 0x1c
                // checks, so a full invalidation refreshes every input as well.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction, because the flags start as all ones, until the first
                // pass clears them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorriza.role.ui.fragment.change.ChangeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.dorriza.role.ui.fragment.change.ChangeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is inside the 0x19, 0x1a and 0x1c masks, so a new model rewrites all three
            // inputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field has its own flag: local field n sets bit n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that changes arriving during the
            // pass queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.role.ui.fragment.change.ChangeModel model = mModel;
        java.lang.String modelOldPassword = null;
        java.lang.String modelNewPassword = null;
        java.lang.String modelConfirmPassword = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // local field 0 is model.oldPassword
            updateRegistration(0, model != null ? model.getOldPassword() : null);
            if (model != null && model.getOldPassword() != null) {
                modelOldPassword = model.getOldPassword().get();
            }
            // local field 1 is model.newPassword
            updateRegistration(1, model != null ? model.getNewPassword() : null);
            if (model != null && model.getNewPassword() != null) {
                modelNewPassword = model.getNewPassword().get();
            }
            // local field 2 is model.confirmPassword
            updateRegistration(2, model != null ? model.getConfirmPassword() : null);
            if (model != null && model.getConfirmPassword() != null) {
                modelConfirmPassword = model.getConfirmPassword().get();
            }
        }
        // 0x19 is bit 0x1 plus 0x8 and 0x10. Example: if only confirmPassword changed (0x4), this
        // check and the 0x1a check fail, and only the confirm input is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            // A null value clears the input. setText leaves the view alone when the text is equal,
            // so the watcher's own echo does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleOldPassword, modelOldPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNewPassword, modelNewPassword);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleConfirmPassword, modelConfirmPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the first pass or after invalidateAll, not on every model or field
            // change, so the watchers are set up once per invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleOldPassword, null, null, null, roleoldpasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleNewPassword, null, null, null, rolenewpasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleConfirmPassword, null, null, null, roleconfirmpasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.oldPassword
        flag 1 (0x2L): model.newPassword
        flag 2 (0x4L): model.confirmPassword
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
