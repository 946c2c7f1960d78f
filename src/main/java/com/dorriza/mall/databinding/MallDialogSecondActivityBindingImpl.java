/*
 * Binds the dialog's title to the model's observable header label. setModel or setVariable stores
 * the model and marks bit 0x2. executeBindings then reads model.headerLabel, registers a listener
 * on that field in local slot 0, and writes its current string into the title. Later changes to
 * the field arrive through onFieldChange, which marks bit 0x1 and causes another pass without a
 * new call to setModel.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;
import com.dorriza.mall.R;

 public class MallDialogSecondActivityBindingImpl extends MallDialogSecondActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the tagged title view. The line and content views are only located by id, in
        // slots 2 and 3.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MallDialogSecondActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MallDialogSecondActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the header label observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit 0x4, so the first pass binds the title even when no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setModel(@Nullable com.dorriza.mall.ui.dialog.activity.MallActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.idFourth);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeaderLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR.idAll marks the label dirty and returns true. Any other field
     * id returns false, and no rebind follows.
     */
    public final boolean onChangeModelHeaderLabel(androidx.databinding.ObservableField<java.lang.String> ModelHeaderLabel, int fieldId) {
        if (fieldId == BR.idAll) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.mall.ui.dialog.activity.MallActivityModel model = mModel;
        java.lang.String modelHeaderLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelHeaderLabel = null;

        // Mask 0x7 means that a label change, a model change or a full invalidation all re-read
        // the same model-to-label chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.headerLabel
                    modelHeaderLabel = model.getHeaderLabel();
                }
                // Called even when the label is null, so after the model is replaced or cleared,
                // slot 0 stops listening to the old field and follows whatever field the current
                // model holds.
                updateRegistration(0, modelHeaderLabel);


                if (modelHeaderLabel != null) {
                    // read model.headerLabel.get()
                    modelHeaderLabelGet = modelHeaderLabel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null field, the title is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelHeaderLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.headerLabel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
