/*
 * Binds a phone-number row: the EditText is kept in two-way sync with inputText, and a clear icon
 * gets its gone flag from whether that text is empty. A label shows labelText, and errorState
 * drives its visibility. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind, and executeBindings takes them and updates only the affected views. The bits are 0x1
 * labelText, 0x2 inputText, 0x4 errorState and 0x8 full rebind.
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

public class RoleViewPhoneBindingImpl extends RoleViewPhoneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    /**
     * Fires on user edits through the watcher attached in executeBindings and writes the text into
     * inputText, when one is set. That set marks bit 0x2, so the next pass recomputes the clear
     * icon from the new text. setText skips the EditText when its text already matches.
     */
    public InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputTextInputText = TextViewBindingAdapter.getTextString(phoneInput);

            ObservableField<String> inputTextField = RoleViewPhoneBindingImpl.this.inputText;

            if (inputTextField != null) {
                inputTextField.set(inputTextInputText);
            }

        }
    };

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Setting only 0x8 refreshes everything, because 0x9, 0xa and 0xc each contain it.
        synchronized (this) {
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
        // Slot numbers match the updateRegistration calls: 0 for labelText and 1 for inputText,
        // the two slots the constructor declares.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabelText(ObservableField<java.lang.String> LabelText, int fieldId) {
        // Reacts only to BR._all, which is what ObservableField.set reports.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputText(ObservableField<java.lang.String> InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.labelText == variableId) {
            setLabelText((ObservableField<String>) variable);
        }
        else if (BR.inputText == variableId) {
            setInputText((ObservableField<String>) variable);
        }
        else if (BR.errorState == variableId) {
            setErrorState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelText(ObservableField<String> LabelText) {
        updateRegistration(0, LabelText);
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }
    public void setInputText(ObservableField<String> InputText) {
        // Swaps the slot 1 listener onto the new field. A null argument leaves no field
        // registered, and the inverse listener then drops edits.
        updateRegistration(1, InputText);
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }
    public void setErrorState(Boolean ErrorState) {
        this.errorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }

    public RoleViewPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bound views: the root at 0, labelView at 1, phoneInput at 2 and clearIcon at 3, as
        // the next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RoleViewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one each for labelText and inputText.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
        this.clearIcon.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change made during this pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        ObservableField<String> labelText = this.labelText;
        ObservableField<String> inputText = this.inputText;
        Boolean errorState = this.errorState;
        String labelTextGet0 = null;
        String inputTextGet0 = null;
        boolean isEmptyInputText =  false;

        if ((dirtyFlags & 0x9L) != 0) {



                if (labelText != null) {
                    // read labelText.get()
                    labelTextGet0 = labelText.get();
                }
        }
        // The clear icon's flag comes from the same read as the text. TextUtils.isEmpty treats
        // null and "" alike, so a missing field, a null value or "" all give true, while "138"
        // gives false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (inputText != null) {
                    // read inputText.get()
                    inputTextGet0 = inputText.get();
                }


                // read TextUtils.isEmpty(inputText.get())
                isEmptyInputText = android.text.TextUtils.isEmpty(inputTextGet0);
        }
        // The text and the clear icon's flag are applied under the same mask, so the icon follows
        // the text set in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, inputTextGet0);
            ViewAdapterKt.setGone(this.clearIcon, isEmptyInputText);
        }
        // The watcher and the clear-text wiring are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, inputTextandroidTextAttrChanged);
            DataBindingAdapterKt.bindClearText(this.clearIcon, this.phoneInput);
        }
        // errorState is passed through unchanged, so the adapter may receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapterKt.setVisible(this.labelView, errorState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, labelTextGet0);
        }
    }
}
