/*
 * Shows the avatar image and nickname of a HomeModel using four dirty-flag bits. setViewModel and
 * changes to the avatar or nickname fields set bits and request a rebind. executeBindings takes
 * and clears the bits under a lock, re-registers on both observable fields and then updates only
 * the views whose mask matches. The roles list, user info area and the create and join buttons are
 * only exposed, never bound.
 */
package com.dorriza.role.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.role.BR;
import com.dorriza.role.R;

/**
 * Binds the viewModel variable: its observable fields fill the views.
 */
public class RoleFragmentHomeBindingImpl extends RoleFragmentHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four unbound views are placed by id into slots 3 to 6; avatar and title take slots 1 and
     * 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.user_info, 3);
        sViewsWithIds.put(R.id.roles, 4);
        sViewsWithIds.put(R.id.create_role, 5);
        sViewsWithIds.put(R.id.join_role, 6);
    }

    public RoleFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0, avatar 1, title 2, userInfo 3, roles 4, createRole 5, joinRole
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RoleFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root, avatar and title have their tags cleared; the views placed by id are not
        // touched.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3; it lies inside the 0xf read mask and both view masks, so a full
                // pass loads the image and sets the title.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorriza.role.ui.fragment.home.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dorriza.role.ui.fragment.home.HomeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2, present in both 0xd and 0xe, so a new model refreshes avatar and
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field has its own flag: local field n sets bit n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // For example, a nickname change (local field 1) sets 0x2. It matches 0xe but not
                // 0xd, so only the title is set and the image is not reloaded.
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
            // Copy and clear under the setters' lock, so changes during the pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.role.ui.fragment.home.HomeModel viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelNickname = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // local field 0 is viewModel.avatar
            updateRegistration(0, viewModel != null ? viewModel.getAvatar() : null);
            if (viewModel != null && viewModel.getAvatar() != null) {
                viewModelAvatar = viewModel.getAvatar().get();
            }
            // local field 1 is viewModel.nickname
            updateRegistration(1, viewModel != null ? viewModel.getNickname() : null);
            if (viewModel != null && viewModel.getNickname() != null) {
                viewModelNickname = viewModel.getNickname().get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd is avatar bit 0x1 plus the model and full bits. A null model or field passes a
            // null string to loadImage.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.avatar, viewModelAvatar, null, null, true, 0, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
