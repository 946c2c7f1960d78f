/*
 * Binds a SexModel to the sex dialog so that the male and female choices show as selected
 * according to model.male, while taps on them call back into the model. Setting the model, or a
 * change in its male field, raises a dirty flag and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and updates both choices together. The constructor maps the
 * views, wires the taps and marks the layout dirty for a first pass.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;
import com.dorriza.ui.R;

public class UiSexDialogBindingImpl extends UiSexDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: title 1, male 2, female 3, confirm 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ui_male, 2);
        sViewsWithIds.put(R.id.ui_female, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public UiSexDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UiSexDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observed model.male. Slots 4 down to 1 feed the
        // base in its confirm, female, male, title order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A tap on a choice selects it in the model.
        this.mMale.setOnClickListener(v -> { if (mModel != null) mModel.selectMale(); });
        this.mFemale.setOnClickListener(v -> { if (mModel != null) mModel.selectFemale(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending flags are replaced by the inflate flag
                // alone. The 0x7 mask in executeBindings still covers that flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorriza.ui.dialog.sex.SexModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.dorriza.ui.dialog.sex.SexModel Model) {
        this.mModel = Model;
        // model.male is field 0: the binding follows its changes.
        updateRegistration(0, Model == null ? null : Model.getMale());
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of model.male (BR._all) marks it dirty. Any other
                // field id returns false and triggers no rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving during the
            // bind sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.ui.dialog.sex.SexModel model = mModel;
        // With no model or no male field, male stays false and female shows as selected. With male
        // true, male shows as selected and female does not.
        boolean male = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null && model.getMale() != null) {
                male = model.getMale().get();
            }
            this.mMale.setSelected(male);
            this.mFemale.setSelected(!male);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.male
        flag 1 (0x2L): model
        flag 2 (0x4L): inflate
    flag mapping end*/
}
