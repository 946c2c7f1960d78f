/*
 * Binds an SMS-code row: codeEdit is kept in two-way sync with codeText, and the send button's
 * background and text color follow selected. The button is also wired through bindSendCode with
 * sendEnabled and the codeInput variable. Setters and the observable callback OR bits into
 * mDirtyFlags and request a rebind, and executeBindings applies only the affected parts. The bits
 * are 0x1 codeText, 0x2 sendEnabled, 0x4 codeInput, 0x8 selected and 0x10 full rebind.
 */
package com.dorriza.role.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.role.BR;
import com.dorriza.role.DataBindingAdapterKt;
import com.dorriza.role.R;

public class RoleViewSmsCodeBindingImpl extends RoleViewSmsCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    /**
     * Copies user edits from codeEdit into codeText when a field is set. The resulting set marks
     * bit 0x1, and the follow-up setText leaves matching text untouched.
     */
    public InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeEditText = TextViewBindingAdapter.getTextString(codeEdit);

            ObservableField<String> codeTextField = RoleViewSmsCodeBindingImpl.this.codeText;

            if (codeTextField != null) {
                codeTextField.set(codeEditText);
            }

        }
    };

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask used in executeBindings (0x11, 0x18 and 0x16), so this
            // bit alone redoes the whole binding.
            mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            case 0 :
                // codeText is the only observable variable, registered in slot 0.
                return onChangeCodeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCodeText(ObservableField<java.lang.String> CodeText, int fieldId) {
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
        boolean variableSet = true;
        if (BR.sendEnabled == variableId) {
            setSendEnabled((Boolean) variable);
        }
        else if (BR.codeInput == variableId) {
            setCodeInput((EditText) variable);
        }
        else if (BR.codeText == variableId) {
            setCodeText((ObservableField<String>) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCodeText(ObservableField<String> CodeText) {
        updateRegistration(0, CodeText);
        this.codeText = CodeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.codeText);
        super.requestRebind();
    }
    /**
     * Bit 0x8 restyles the button only; it is not part of 0x16, so bindSendCode is not re-run.
     */
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the bindSendCode check.
     */
    public void setCodeInput(EditText CodeInput) {
        this.codeInput = CodeInput;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.codeInput);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise re-runs only bindSendCode.
     */
    public void setSendEnabled(Boolean SendEnabled) {
        this.sendEnabled = SendEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendEnabled);
        super.requestRebind();
    }

    public RoleViewSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoleViewSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is codeEdit and bindings[2] is sendButton, and one observable slot is
        // declared, for codeText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeEdit.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes made during this pass trigger
            // another one.
            mDirtyFlags = 0;
        }
        Boolean sendEnabled = this.sendEnabled;
        EditText codeInput = this.codeInput;
        ObservableField<String> codeText = this.codeText;
        Boolean selected = this.selected;
        String codeEditGet0 = null;
        boolean isSelectedSelected =  false;
        int getColorSelectedSelectedColorIdColorWhiteSendButtonGet0ColorColorPrimaryIncColorId = 0;
        android.graphics.drawable.Drawable sendButtonContextSelectedDrawableRoleMainRect4SendButtonContextDrawableRoleTransparent =  null;

        if ((dirtyFlags & 0x11L) != 0) {



                if (codeText != null) {
                    // read codeText.get()
                    codeEditGet0 = codeText.get();
                }
        }
        // safeUnbox turns a null selected into false, so an unset value gives the unselected look.
        if ((dirtyFlags & 0x18L) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                isSelectedSelected = ViewDataBinding.safeUnbox(selected);
            // mark which branch of the selected state was taken
            if((dirtyFlags & 0x18L) != 0) {
                if(isSelectedSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Selected picks R.color.white and unselected picks R.color.colorPrimaryInc,
                // resolved through sendButton.
                getColorSelectedSelectedColorIdColorWhiteSendButtonGet0ColorColorPrimaryIncColorId = ViewDataBinding.getColorFromResource(sendButton, isSelectedSelected ? R.color.white : R.color.colorPrimaryInc);


                // Selected gives role_main_rect_4 and unselected gives role_transparent, both
                // loaded with the button's context.
                sendButtonContextSelectedDrawableRoleMainRect4SendButtonContextDrawableRoleTransparent = isSelectedSelected ? AppCompatResources.getDrawable(sendButton.getContext(), R.drawable.role_main_rect_4) : AppCompatResources.getDrawable(sendButton.getContext(), R.drawable.role_transparent);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, codeEditGet0);
        }
        // The text watcher is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditandroidTextAttrChanged);
        }
        // Background and text color are computed and applied under the same 0x18 mask, so both
        // come from one selected value.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setBackground(this.sendButton, sendButtonContextSelectedDrawableRoleMainRect4SendButtonContextDrawableRoleTransparent);
            this.sendButton.setTextColor(getColorSelectedSelectedColorIdColorWhiteSendButtonGet0ColorColorPrimaryIncColorId);
        }
        // Example: after only setCodeInput the flags are 0x4. Since 0x4 & 0x16 is non-zero this
        // block runs, while the 0x11 and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x16L) != 0) {

            DataBindingAdapterKt.bindSendCode(this.sendButton, sendEnabled, codeInput);
        }
    }
}
