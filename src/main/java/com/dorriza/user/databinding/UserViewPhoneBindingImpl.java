/*
 * Binds a phone-entry row. secondaryField drives the EditText's text two-way and hides the clear
 * button when that text is null or zero-length. phoneField sets the label's text, and the Boolean
 * sets the label's visibility. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits and updates only the matching views. Both
 * ObservableFields are registered in their own slots, so set() on either one also marks its bit,
 * and the first pass after construction attaches the text watcher and the clear-button adapter.
 */
package com.dorriza.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.user.BR;
import com.dorriza.user.DataBindingAdapterKt;

public class UserViewPhoneBindingImpl extends UserViewPhoneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    /**
     * Copies typed text into secondaryField, not phoneField, matching the two-way text binding in
     * executeBindings.
     */
    public InverseBindingListener phoneInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String asRawString;
            asRawString = TextViewBindingAdapter.getTextString(phoneInput);
            ObservableField<String> secondaryField = UserViewPhoneBindingImpl.this.secondaryField;

            if (secondaryField != null) {
                secondaryField.set(asRawString);
            }
        }
    };
    /**
     * Bits are 0x1 for phoneField, 0x2 for secondaryField, 0x4 for visibleFlag and 0x8 for the
     * one-time setup, accessed under synchronized(this).
     */
    public long mDirtyFlags = -1L;


    public UserViewPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, per the casts below: 0 is the root layout, 1 the label, 2 the phone EditText
        // and 3 the clear button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserViewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for phoneField, 1 for secondaryField.
        super(bindingComponent, root, 2
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        phoneInput.setTag(null);
        clearButton.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setPhoneField and setSecondaryField.
        switch (localFieldId) {
            case 0:
                return onPhoneFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondaryFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> phoneField = this.phoneField;
        ObservableField<String> secondaryField = this.secondaryField;
        Boolean visibleFlag = this.visibleFlag;

        java.lang.String phoneFieldAsRawString = null;
        boolean isEmptySecondaryFieldString = false;
        java.lang.String secondaryFieldAsRawString = null;

        // bits 0x1..0x4 mark changed variables, 0x8 requests the one-time setup
        if ((dirtyFlags & 0x9L) != 0) {
            if (phoneField != null) {
                phoneFieldAsRawString = phoneField.get();
            }
        }
        // Example: with secondaryField null the raw text stays null, isEmpty is true and the clear
        // button is made gone. Once the user types, the inverse listener's set() marks 0x2, and
        // the next pass passes false to setGone.
        if ((dirtyFlags & 0xaL) != 0) {
            if (secondaryField != null) {
                secondaryFieldAsRawString = secondaryField.get();
            }
            isEmptySecondaryFieldString = TextUtils.isEmpty(secondaryFieldAsRawString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, secondaryFieldAsRawString);
            ViewAdapterKt.setGone(this.clearButton, isEmptySecondaryFieldString);
        }
        // Runs only on the setup pass, so the watcher and the clear-button adapter are attached
        // once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneInverseBindingListener);
            DataBindingAdapterKt.bindClearButton(this.clearButton, this.phoneInput);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapterKt.setVisible(this.labelView, visibleFlag);
        }
        // phoneField feeds only the label text; it never reaches the EditText.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, phoneFieldAsRawString);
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
            // 0x8 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.phoneField == variableId) {
            setPhoneField((ObservableField<String>) variable);
        } else if (BR.secondaryField == variableId) {
            setSecondaryField((ObservableField<String>) variable);
        } else if (BR.labelVisible == variableId) {
            setVisibleFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneField(ObservableField<String> PhoneField) {
        updateRegistration(0, PhoneField);
        this.phoneField = PhoneField;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneField);
        super.requestRebind();
    }

    @Override
    public void setSecondaryField(ObservableField<String> SecondaryField) {
        // Slot 1, so changes reported by this field land in onSecondaryFieldChanged.
        updateRegistration(1, SecondaryField);
        this.secondaryField = SecondaryField;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryField);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labelVisible);
        super.requestRebind();
    }

    public final boolean onPhoneFieldChanged(ObservableField<String> PhoneField, int fieldId) {
        // ObservableField.set reports BR._all, which is the only id that marks phoneField dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for phoneField, but it sets 0x2, which also reruns the clear-button visibility
     * step.
     */
    public final boolean onSecondaryFieldChanged(ObservableField<String> SecondaryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
