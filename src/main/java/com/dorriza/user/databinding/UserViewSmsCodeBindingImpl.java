/*
 * Binds an SMS-code row. codeField drives the code EditText's text two-way, and selectedFlag picks
 * the send button's background drawable and text color. enabledFlag and the codeInput EditText are
 * handed together to bindSendCodeButton. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind, and executeBindings takes and clears the bits and runs only the steps whose mask
 * matches. Only codeField is observed, so its set() calls also mark the text dirty; the other
 * variables change only through their setters.
 */
package com.dorriza.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.user.BR;
import com.dorriza.user.DataBindingAdapterKt;
import com.dorriza.user.R;

public class UserViewSmsCodeBindingImpl extends UserViewSmsCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Writes the EditText's text into codeField when one is set; it is attached as the watcher
     * only on the setup pass.
     */
    public InverseBindingListener codeInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String asRawString;
            asRawString = TextViewBindingAdapter.getTextString(codeEditText);
            ObservableField<String> codeField = UserViewSmsCodeBindingImpl.this.codeField;
            if (codeField != null) {
                codeField.set(asRawString);
            }
        }
    };
    /**
     * Bits are 0x1 for codeField, 0x2 for enabledFlag, 0x4 for codeInput, 0x8 for selectedFlag and
     * 0x10 for the one-time setup, guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;


    public UserViewSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, per the casts below: 0 is the root layout, 1 the code EditText and 2 the
        // send TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserViewSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used by codeField.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        codeEditText.setTag(null);
        sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCodeFieldChanged((ObservableField<String>) object, fieldId);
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
        Boolean enabledFlag = this.enabledFlag;
        EditText codeInput = this.codeInput;
        ObservableField<String> codeField = this.codeField;
        Boolean selectedFlag = this.selectedFlag;

        java.lang.String codeFieldAsRawString = null;
        int codeButtonTextColor = 0;
        Drawable selectedFlagSendButtonAndroidDrawableTransparentSendButtonAndroidDrawableMainRect4 = null;

        // bits 0x1..0x8 mark changed variables, 0x10 requests the one-time setup
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null selectedFlag into false, so null takes the unselected branch
            // here and below.
            if (ViewDataBinding.safeUnbox(selectedFlag)) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {

                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (codeField != null) {
                codeFieldAsRawString = codeField.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Selected gives the user_main_rect_4 background and unselected gives
            // user_transparent, both resolved through the send button's context.
            selectedFlagSendButtonAndroidDrawableTransparentSendButtonAndroidDrawableMainRect4 = AppCompatResources.getDrawable(this.sendButton.getContext(), ViewDataBinding.safeUnbox(selectedFlag) ? R.drawable.user_main_rect_4 : R.drawable.user_transparent);
            // Example: selectedFlag true gives white text, while false or null gives
            // colorPrimaryInc.
            codeButtonTextColor = ViewDataBinding.safeUnbox(selectedFlag) ? ViewDataBinding.getColorFromResource(sendButton, R.color.white) : ViewDataBinding.getColorFromResource(sendButton, R.color.colorPrimaryInc);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, codeFieldAsRawString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeInverseBindingListener);
        }
        // Background and color are computed together above and applied together here under the
        // same 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.sendButton, selectedFlagSendButtonAndroidDrawableTransparentSendButtonAndroidDrawableMainRect4);
            this.sendButton.setTextColor(codeButtonTextColor);
        }
        // 0x16 covers enabledFlag 0x2, codeInput 0x4 and setup 0x10. Both values are passed on
        // each call, so changing either one reruns the adapter with the current value of the
        // other.
        if ((dirtyFlags & 0x16L) != 0) {
            DataBindingAdapterKt.bindSendCodeButton(this.sendButton, enabledFlag, codeInput);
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
            // Every mask in executeBindings includes 0x10, so this value alone reruns each step.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four ids are recognised, and BR.codeInput goes to setInputView; any other id leaves
        // state unchanged and returns false.
        if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (BR.codeInput == variableId) {
            setInputView((EditText) variable);
        } else if (BR.codeField == variableId) {
            setCodeField((ObservableField<String>) variable);
        } else if (BR.selectedFlag == variableId) {
            setSelectedFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCodeField(ObservableField<String> CodeField) {
        // Slot 0 ties this field's change notifications to onCodeFieldChanged; null only removes
        // the old registration.
        updateRegistration(0, CodeField);
        this.codeField = CodeField;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.codeField);
        super.requestRebind();
    }

    public void setSelectedFlag(Boolean SelectedFlag) {
        this.selectedFlag = SelectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedFlag);
        super.requestRebind();
    }

    /**
     * The EditText given here is only used as an argument to bindSendCodeButton and is not
     * registered for change events.
     */
    public void setInputView(EditText InputView) {
        this.codeInput = InputView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.codeInput);
        super.requestRebind();
    }

    public void setEnabledFlag(Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }

    public final boolean onCodeFieldChanged(ObservableField<String> CodeField, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the code text dirty; true tells
        // the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
