/*
 * Keeps the submit button's text equal to model.submitText. Setting the model, or a change in that
 * observable field, sets a dirty bit and requests a rebind, and executeBindings then reads the
 * field and applies it to the button. Three bits track the field, the model and a full
 * invalidation.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsModel;

/**
 * An implementation of LiveDialogAddGoodsBinding: model.submitText goes to the submit button.
 */
public class LiveDialogAddGoodsBindingImpl extends LiveDialogAddGoodsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Back, title and content get their slots by id. Submit is not listed and fills slot 1,
        // and the constructor clears its tag.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, submit and the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LiveDialogAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes submitText.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit; any of the three bits makes executeBindings apply
            // the text again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the field registered in executeBindings through updateRegistration.
                return onModelSubmitTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onModelSubmitTextChanged(ObservableField<String> modelSubmitText, int fieldId) {
        // Only a whole-field change dirties the text, and ObservableField's set notifies with
        // BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AddLiveGoodsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's observers that model changed, then schedules a rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
        if (BR.model == variableId) {
            setModel((AddLiveGoodsModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLiveGoodsModel model = mModel;
        ObservableField<String> modelSubmitText = null;
        String modelSubmitTextGet = null;

        // The mask 0x7 covers all three bits. For example, a setModel alone sets 0x2, which still
        // passes.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelSubmitText = model.getSubmitText();
                }
                // Moves slot 0 onto the current field, so a new model's field is observed and the
                // old one is dropped. A null field leaves nothing observed.
                updateRegistration(0, modelSubmitText);

                if (modelSubmitText != null) {
                    modelSubmitTextGet = modelSubmitText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field passes null text, which leaves the button blank.
            TextViewBindingAdapter.setText(this.submit, modelSubmitTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.submitText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
