/*
 * Keeps four text views of the create-role layout in step with a CreateRoleModel through a bit set
 * of dirty flags. setViewModel and field-change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits under a lock, re-registers on the model's four
 * observable fields and calls setText only on views whose mask matches. The two edit texts also
 * carry inverse listeners that write typed text back into nameField and realNameField, so those
 * two fields flow in both directions. The submit view is only exposed, never bound.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

/**
 * Binds the viewModel variable: its observable fields fill the views, and the edited texts flow back into them.
 */
public class RoleFragmentCreateBindingImpl extends RoleFragmentCreateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.submit to slot 5 of the bindings array so mapBindings can place that view by its
     * id; the bound views fill slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public androidx.databinding.InverseBindingListener rolenameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into viewModel.nameField
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleName);
            com.dorriza.role.ui.fragment.create.CreateRoleModel viewModel = mViewModel;
            // With no view model, or a null field, the typed text is dropped rather than stored.
            if (viewModel != null && viewModel.getNameField() != null) {
                viewModel.getNameField().set(((java.lang.String) (text)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the edited text goes back into viewModel.realNameField
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            com.dorriza.role.ui.fragment.create.CreateRoleModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getRealNameField() != null) {
                viewModel.getRealNameField().set(((java.lang.String) (text)));
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.submit, 5);
    }

    public RoleFragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the ConstraintLayout root at 0, roleName, name, category and size at 1 to 4,
        // and submit at 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RoleFragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the count of observed local fields, one per ObservableField read in
        // executeBindings; onFieldChange accepts ids 0 to 3 only.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared after mapping; submit, placed by id, is not touched
        // here.
        this.mboundView0.setTag(null);
        this.roleName.setTag(null);
        this.name.setTag(null);
        this.category.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, whose bit is in the 0x3f read mask and in every view mask, so a
                // full pass re-reads all four fields, sets all four texts and re-attaches both
                // watchers. Assigning instead of or-ing drops other pending bits, which this pass
                // covers anyway.
                mDirtyFlags = 0x20L;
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
        // viewModel is the only variable; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorriza.role.ui.fragment.create.CreateRoleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorriza.role.ui.fragment.create.CreateRoleModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4. Each setText mask (0x31, 0x32, 0x34, 0x38) contains it, so a new
            // model refreshes all four texts, but it is not 0x20, so the watchers are not
            // re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field has its own flag: local field n sets bit n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                // For example, a change to industryTypeText (local field 2) sets 0x4.
                // executeBindings still re-reads all four fields because 0x4 hits 0x3f, but only
                // category is updated, since 0x34 matches and 0x31, 0x32 and 0x38 do not.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.role.ui.fragment.create.CreateRoleModel viewModel = mViewModel;
        java.lang.String viewModelNameField = null;
        java.lang.String viewModelRealNameField = null;
        java.lang.String viewModelIndustryTypeText = null;
        java.lang.String viewModelStaffSizeText = null;

        // updateRegistration moves each slot's listener to the field of the current model,
        // dropping the old model's field; passing null leaves that slot unobserved.
        if ((dirtyFlags & 0x3fL) != 0) {
            // local field 0 is viewModel.nameField
            updateRegistration(0, viewModel != null ? viewModel.getNameField() : null);
            if (viewModel != null && viewModel.getNameField() != null) {
                viewModelNameField = viewModel.getNameField().get();
            }
            // local field 1 is viewModel.realNameField
            updateRegistration(1, viewModel != null ? viewModel.getRealNameField() : null);
            if (viewModel != null && viewModel.getRealNameField() != null) {
                viewModelRealNameField = viewModel.getRealNameField().get();
            }
            // local field 2 is viewModel.industryTypeText
            updateRegistration(2, viewModel != null ? viewModel.getIndustryTypeText() : null);
            if (viewModel != null && viewModel.getIndustryTypeText() != null) {
                viewModelIndustryTypeText = viewModel.getIndustryTypeText().get();
            }
            // local field 3 is viewModel.staffSizeText
            updateRegistration(3, viewModel != null ? viewModel.getStaffSizeText() : null);
            if (viewModel != null && viewModel.getStaffSizeText() != null) {
                viewModelStaffSizeText = viewModel.getStaffSizeText().get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text the inverse listener just wrote back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, viewModelNameField);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelRealNameField);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelIndustryTypeText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelStaffSizeText);
        }
        // Watchers are attached only on a full pass. Because each listener reads mViewModel when
        // it fires, they keep working after setViewModel swaps the model.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleName, null, null, null, rolenameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameField
        flag 1 (0x2L): viewModel.realNameField
        flag 2 (0x4L): viewModel.industryTypeText
        flag 3 (0x8L): viewModel.staffSizeText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
