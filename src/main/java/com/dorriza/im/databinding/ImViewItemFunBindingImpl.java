/*
 * Binds one FunModule to a row made of a LinearLayout root, an icon ImageView and a name TextView.
 * setVariable or setFunModule store the model and set dirty bit 0x1, invalidateAll sets bit 0x2,
 * and each then requests a rebind. The later executeBindings pass reads the model's name and icon
 * fields and writes them to the views. The dirty-flag word is shared by setters and the binding
 * pass, and all access to it synchronizes on this.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.im.BR;
import com.dorriza.im.model.FunModule;

public class ImViewItemFunBindingImpl extends ImViewItemFunBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills every slot from the
     * layout's binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind was asked for. Starting at
     * -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1;
    public ImViewItemFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array mapBindings fills: slot 0 is the root, 1 the icon and 2 the
        // name, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImViewItemFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if no model is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the initial -1, with the
                // full-rebind bit alone.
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
        // Only BR.item is accepted. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setFunModule((FunModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunModule(FunModule FunModule) {
        this.funModule = FunModule;
        synchronized(this) {
            // OR keeps a pending 0x2, so invalidateAll followed by this setter still ends in a
            // single pass that covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFunModuleIcon = null;
        java.lang.String funModuleName = null;
        com.dorriza.im.model.FunModule funModule = this.funModule;

        // Mask 0x3 covers both bits, so either a new model or invalidateAll triggers the reads.
        // With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both locals null, so the icon loader receives null and the
                // name text is set to null.
                if (funModule != null) {
                    // read funModule.name
                    funModuleName = funModule.name;
                    // read funModule.icon
                    androidxDatabindingViewDataBindingSafeUnboxFunModuleIcon = funModule.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.iconView, androidxDatabindingViewDataBindingSafeUnboxFunModuleIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, funModuleName);
        }
    }
}
