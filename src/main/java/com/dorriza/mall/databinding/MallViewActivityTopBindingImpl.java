/*
 * Binds three text views of a row to three observable string fields of the activity model. Each
 * field has its own local slot and dirty bit, so a change to one field refreshes only its own
 * view. setModel (bit 0x8) or invalidateAll (bit 0x10) refreshes all three. executeBindings copies
 * and clears the flags under the lock, re-registers each field it re-reads, and then writes the
 * strings.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;

 public class MallViewActivityTopBindingImpl extends MallViewActivityTopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, because every view in this layout is tagged and mapBindings places
        // them in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameView;

    public MallViewActivityTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MallViewActivityTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the cases in onFieldChange: 0 for firstLabel, 1 for
        // secondLabel and 2 for amountLabel.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // nameView is held only in this class and shows firstLabel.
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Bit 0x10 stands for a full rebind, so all three labels are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.idFourth == variableId) {
            setModel((com.dorriza.mall.ui.dialog.activity.MallActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered field by its slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSecondLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAmountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.idAll counts as a change. It sets bit 0x1, which the 0x19 mask in executeBindings
     * picks up.
     */
    public final boolean onChangeModelFirstLabel(androidx.databinding.ObservableField<java.lang.String> ModelFirstLabel, int fieldId) {
        if (fieldId == BR.idAll) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is read through the 0x1a mask.
     */
    public final boolean onChangeModelSecondLabel(androidx.databinding.ObservableField<java.lang.String> ModelSecondLabel, int fieldId) {
        if (fieldId == BR.idAll) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is read through the 0x1c mask.
     */
    public final boolean onChangeModelAmountLabel(androidx.databinding.ObservableField<java.lang.String> ModelAmountLabel, int fieldId) {
        if (fieldId == BR.idAll) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is part of all three per-field masks, so a new or null model re-reads every label.
     */
    public void setModel(@Nullable com.dorriza.mall.ui.dialog.activity.MallActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.idFourth);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.mall.ui.dialog.activity.MallActivityModel model = mModel;
        java.lang.String modelFirstLabelGet = null;
        java.lang.String modelSecondLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSecondLabel = null;
        androidx.databinding.ObservableField<java.lang.String> modelAmountLabel = null;
        java.lang.String modelAmountLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFirstLabel = null;

        // 0x1f is the union of every bit, and each inner mask is one field's bit plus 0x8 and
        // 0x10. For example, if only secondLabel changed, dirtyFlags is 0x2. Then 0x19 & 0x2 and
        // 0x1c & 0x2 are both 0, so only the second label is re-read and only labelView is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.firstLabel
                        modelFirstLabel = model.getFirstLabel();
                    }
                    // Registration runs even for a null field, which drops the listener from a
                    // field that the previous model held.
                    updateRegistration(0, modelFirstLabel);


                    if (modelFirstLabel != null) {
                        // read model.firstLabel.get()
                        modelFirstLabelGet = modelFirstLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.secondLabel
                        modelSecondLabel = model.getSecondLabel();
                    }
                    updateRegistration(1, modelSecondLabel);


                    if (modelSecondLabel != null) {
                        // read model.secondLabel.get()
                        modelSecondLabelGet = modelSecondLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.amountLabel
                        modelAmountLabel = model.getAmountLabel();
                    }
                    updateRegistration(2, modelAmountLabel);


                    if (modelAmountLabel != null) {
                        // read model.amountLabel.get()
                        modelAmountLabelGet = modelAmountLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view updates use the same masks as the reads, so a view is written only when its
            // string was just read. A null model or null field writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, modelSecondLabelGet);
        }
        // nameView is filled from firstLabel.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelFirstLabelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // valueView is filled from amountLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, modelAmountLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.firstLabel
        flag 1 (0x2L): model.secondLabel
        flag 2 (0x4L): model.amountLabel
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
