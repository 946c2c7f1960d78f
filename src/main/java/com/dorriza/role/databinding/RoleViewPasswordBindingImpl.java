/*
 * Binds a password row: it keeps an EditText and an ObservableField<String> in two-way sync, sets
 * the input's hint, and shows or hides a toggle view. Setters and the observable callback only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * only the views whose bits are set. Bit 0x1 is passwordText, 0x2 the hint, 0x4 passwordVisible
 * and 0x8 a full rebind, and every check in executeBindings includes 0x8.
 */
package com.dorriza.role.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.role.BR;
import com.dorriza.role.DataBindingAdapterKt;

public class RoleViewPasswordBindingImpl extends RoleViewPasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    /**
     * Runs when the user edits passwordInput, once the watcher attached in executeBindings is in
     * place, and copies the text into the current passwordText field. With no field set, the edit
     * is not stored anywhere. The set marks the field dirty and triggers a rebind, and
     * TextViewBindingAdapter.setText then leaves the EditText alone because its text already
     * matches, so the round trip does not loop.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputText = TextViewBindingAdapter.getTextString(passwordInput);

            ObservableField<String> passwordField = RoleViewPasswordBindingImpl.this.passwordText;

            if (passwordField != null) {
                passwordField.set(passwordInputText);
            }

        }
    };

    /**
     * Starts with every bit set, and the constructor then narrows it to the full-rebind bit
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because each mask in executeBindings contains it: 0x8 & 0x9, 0x8
            // & 0xc and 0x8 & 0xa are all non-zero, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one setPasswordText registers passwordText in, and the constructor
        // declares only one observable slot.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePasswordText(ObservableField<java.lang.String> PasswordText, int fieldId) {
        // Only a whole-object change marks the text dirty; ObservableField.set reports its change
        // with BR._all, so each set reaches this branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for IDs this layout does not declare. A value of the wrong type for a
        // known ID throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.passwordText == variableId) {
            setPasswordText((ObservableField<String>) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.passwordVisible == variableId) {
            setPasswordVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordText(ObservableField<String> PasswordText) {
        // Moves the slot 0 listener from the previous field to this one, so later sets on the old
        // field no longer mark this binding dirty.
        updateRegistration(0, PasswordText);
        this.passwordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passwordText);
        super.requestRebind();
    }
    public void setHint(String Hint) {
        this.Hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    public void setPasswordVisible(Boolean PasswordVisible) {
        this.passwordVisible = PasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passwordVisible);
        super.requestRebind();
    }

    public RoleViewPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 bound views: the root at 0, passwordInput at 1 and toggleView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the EditText and bindings[2] the toggle view, in the order mapBindings
     * returned them; the 1 is the number of observable slots, used by passwordText.
     */
    public RoleViewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared after mapping, and invalidateAll then queues the first
        // full bind.
        this.mboundView0.setTag(null);
        this.toggleView.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        ObservableField<String> passwordText = this.passwordText;
        String Hint = this.Hint;
        Boolean passwordVisible = this.passwordVisible;
        String passwordInputGet0 = null;

        // A null field leaves passwordInputGet0 null, which the setText call below receives as is.
        if ((dirtyFlags & 0x9L) != 0) {



                if (passwordText != null) {
                    // read passwordText.get()
                    passwordInputGet0 = passwordText.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapterKt.setVisible(this.toggleView, passwordVisible);
        }
        // The text watcher and the toggle wiring are set up only on a full rebind, not on every
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingAdapterKt.bindPasswordToggle(this.toggleView, this.passwordInput);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.passwordInput.setHint(Hint);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, passwordInputGet0);
        }
    }
}
