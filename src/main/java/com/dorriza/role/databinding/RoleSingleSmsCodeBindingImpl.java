/*
 * Keeps the codeInput EditText and an ObservableField<String> named code in two-way sync, and
 * wires codeInput to the digit boxes. setCode registers the field as local field 0, so a later
 * set() on it reaches onFieldChange, which marks bit 0x1 and lets the base class schedule a
 * rebind. executeBindings runs one-time setup on a full invalidation (bit 0x2) and on each pass
 * writes code's value into codeInput. Typed text flows the other way through the inverse listener.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

public class RoleSingleSmsCodeBindingImpl extends RoleSingleSmsCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // writes the text typed into the code input back into the code field
    public androidx.databinding.InverseBindingListener codeinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires through the text watcher installed in executeBindings, reading the current
            // text as a String.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            androidx.databinding.ObservableField<java.lang.String> code = RoleSingleSmsCodeBindingImpl.this.code;
            boolean codeJavaLangObjectNull = false;
            codeJavaLangObjectNull = (code) != (null);
            // With no code field set yet, typed text is not stored anywhere.
            if (codeJavaLangObjectNull) {
                code.set(((java.lang.String) (text)));
            }
        }
    };

    static {
        // Digit boxes take slots 2 to 7 by id; codeInput has no entry, so mapBindings places it at
        // slot 1 through its binding tag.
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.second, 3);
        sViewsWithIds.put(R.id.third, 4);
        sViewsWithIds.put(R.id.four, 5);
        sViewsWithIds.put(R.id.five, 6);
        sViewsWithIds.put(R.id.six, 7);
    }

    public RoleSingleSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RoleSingleSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the observable code. Slots reach the base in parameter order:
        // 2 first, 6 fifth, 5 fourth, 1 codeInput, 3 second, 7 sixth, 4 third.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the setup-only bindings, so a full invalidation redoes the setup
                // as well as the text.
                mDirtyFlags = 0x2L;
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
        if (BR.code == variableId) {
            setCode((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(androidx.databinding.ObservableField<java.lang.String> Code) {
        // Moves the field-0 listener from any previous ObservableField to this one, so only the
        // current field's changes mark the binding dirty.
        updateRegistration(0, Code);
        this.code = Code;
        synchronized(this) {
            // 0x1 alone rebinds only the text; the setup guarded by 0x2 is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCode(androidx.databinding.ObservableField<java.lang.String> CodeObj, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is the path a new value takes; other
        // property ids return false and request no rebind.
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
        synchronized(this) {
            // Swaps the flags out under the lock, so changes arriving during the pass set fresh
            // bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeGet = null;
        androidx.databinding.ObservableField<java.lang.String> code = this.code;

        if ((dirtyFlags & 0x3L) != 0) {

                if (code != null) {
                    codeGet = code.get();
                }

                // Runs after construction or invalidateAll but not after setCode alone: it
                // installs the length cap of 4, the wiring of the first four digit boxes and the
                // text watcher.
                if ((dirtyFlags & 0x2L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.codeInput, 4);
                    com.dorriza.role.DataBindingAdapterKt.bindCodeInput(this.codeInput, this.firstDigit, this.secondDigit, this.thirdDigit, this.fourthDigit, null, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput,
                            null,
                            null,
                            null,
                            codeinputandroidTextAttrChanged);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Example: after code.set("12") the flags are 0x1, so setup is skipped and
                    // only "12" is pushed into codeInput; the library's setText adapter does
                    // nothing when the text already matches, which keeps the typing round trip
                    // from looping.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, codeGet);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): null
    flag mapping end*/
}
