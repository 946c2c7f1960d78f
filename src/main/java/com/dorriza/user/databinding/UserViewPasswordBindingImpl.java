/*
 * Binds a password row: an ObservableField<String> supplies the EditText's text two-way, a hint
 * string sets its hint, and a Boolean shows or hides a toggle view. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Typing flows back through the inverse listener into the same
 * ObservableField. The constructor's invalidateAll call is what makes the first pass attach the
 * password toggle and the text watcher.
 */
package com.dorriza.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.user.BR;
import com.dorriza.user.DataBindingAdapterKt;

public class UserViewPasswordBindingImpl extends UserViewPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    /**
     * Reads the EditText's current text and stores it in passwordField; while no field is set, the
     * typed text is not kept anywhere. It only fires after the setup pass has attached it as the
     * text watcher.
     */
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String asRawString;
            asRawString = TextViewBindingAdapter.getTextString(passwordInput);
            ObservableField<String> passwordField = UserViewPasswordBindingImpl.this.passwordField;
            if (passwordField != null) {
                passwordField.set(asRawString);
            }
        }
    };
    /**
     * Bits are 0x1 for passwordField, 0x2 for hintText, 0x4 for visibleFlag and 0x8 for the
     * one-time setup, read and written only under synchronized(this). The -1 start value is
     * replaced by 0x8 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public UserViewPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the casts below: 0 is the root layout, 1 the password EditText and
        // 2 the toggle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserViewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (EditText) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        toggleView.setTag(null);
        passwordInput.setTag(null);
        setRootTag(root);
        // Every mask in executeBindings includes 0x8, so the first pass applies all variables and
        // installs the adapters.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPasswordFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running after this point
        // sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> passwordField = this.passwordField;
        java.lang.String hintText = this.hintText;
        Boolean visibleFlag = this.visibleFlag;

        java.lang.String passwordFieldAsRawString = null;

        // bits 0x1..0x4 mark changed variables, 0x8 requests the one-time setup
        if ((dirtyFlags & 0x9L) != 0) {
            if (passwordField != null) {
                passwordFieldAsRawString = passwordField.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapterKt.setVisible(this.toggleView, visibleFlag);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapterKt.bindPasswordToggle(this.toggleView, this.passwordInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverseBindingListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.passwordInput.setHint(hintText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The library adapter leaves the view alone when the text already matches, so a value
            // the inverse listener just wrote does not loop back into the view.
            TextViewBindingAdapter.setText(this.passwordInput, passwordFieldAsRawString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped; nothing is lost because 0x8
            // alone selects every step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.passwordField == variableId) {
            setPasswordField((ObservableField<String>) variable);
        } else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        } else if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordField(ObservableField<String> PasswordField) {
        // Moves the slot 0 change listener to the new field, so later set() calls on it reach
        // onFieldChange; a null field only removes the old registration.
        updateRegistration(0, PasswordField);
        this.passwordField = PasswordField;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passwordField);
        super.requestRebind();
    }

    @Override
    public void setHintText(java.lang.String HintText) {
        this.hintText = HintText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    public final boolean onPasswordFieldChanged(ObservableField<String> PasswordField, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the id that marks the text
        // dirty; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
