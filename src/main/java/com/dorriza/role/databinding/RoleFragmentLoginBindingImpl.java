/*
 * Two-way binds three login inputs to the account, password and code observable fields of a
 * LoginImplModel. setViewModel and field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under a lock, re-registers on the three fields and
 * sets each view whose mask matches. A full pass also attaches three inverse listeners that copy
 * typed text back into the matching field. The model and the views therefore share these fields in
 * both directions.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

/**
 * Binds the viewModel variable: its observable fields fill the views, and the edited texts flow back into them.
 */
public class RoleFragmentLoginBindingImpl extends RoleFragmentLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block below adds nothing, so this map stays empty and every child view is placed
     * by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reads mViewModel at the moment of each edit, so the listener follows any model set later;
     * with no model or a null field the text is dropped.
     */
    public androidx.databinding.InverseBindingListener roleaccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into viewModel.account
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleAccount);
            com.dorriza.role.ui.fragment.login.LoginImplModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getAccount() != null) {
                viewModel.getAccount().set(((java.lang.String) (text)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener rolepasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rolePassword);
            com.dorriza.role.ui.fragment.login.LoginImplModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().set(((java.lang.String) (text)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener rolecodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into viewModel.code
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleCode);
            com.dorriza.role.ui.fragment.login.LoginImplModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCode() != null) {
                viewModel.getCode().set(((java.lang.String) (text)));
            }
        }
    };

    static {
    }

    public RoleFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, roleAccount 1, rolePassword 2, roleCode 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RoleFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: account 0, password 1, code 2, matching the limit checked
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on all three inputs and the root are cleared once they are placed.
        this.roleAccount.setTag(null);
        this.rolePassword.setTag(null);
        this.roleCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4; it lies in the 0x1f read mask and all three view masks, so a
                // full pass sets every text and attaches the three watchers.
                mDirtyFlags = 0x10L;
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
        // viewModel is the only variable; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorriza.role.ui.fragment.login.LoginImplModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorriza.role.ui.fragment.login.LoginImplModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3, present in 0x19, 0x1a and 0x1c but not equal to 0x10, so a new model
            // refreshes all three texts without re-attaching watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field has its own flag: local field n sets bit n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, a change to code (local field 2) sets 0x4. It passes 0x1f, so all
                // three fields are re-read, but only 0x1c matches, so only roleCode is set.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the setters' lock, so edits arriving mid-pass set fresh bits
            // rather than being lost.
            mDirtyFlags = 0;
        }
        com.dorriza.role.ui.fragment.login.LoginImplModel viewModel = mViewModel;
        java.lang.String viewModelAccount = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelCode = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // local field 0 is viewModel.account
            updateRegistration(0, viewModel != null ? viewModel.getAccount() : null);
            if (viewModel != null && viewModel.getAccount() != null) {
                viewModelAccount = viewModel.getAccount().get();
            }
            // local field 1 is viewModel.password
            updateRegistration(1, viewModel != null ? viewModel.getPassword() : null);
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModelPassword = viewModel.getPassword().get();
            }
            // local field 2 is viewModel.code
            updateRegistration(2, viewModel != null ? viewModel.getCode() : null);
            if (viewModel != null && viewModel.getCode() != null) {
                viewModelCode = viewModel.getCode().get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setText skips the view when its text is unchanged, so text that an inverse listener
            // just wrote back does not reset the cursor or trigger another write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleAccount, viewModelAccount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolePassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleCode, viewModelCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only when the 0x10 bit is set, which is on the
            // constructor's first pass and after any invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleAccount, null, null, null, roleaccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rolePassword, null, null, null, rolepasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleCode, null, null, null, rolecodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
