/*
 * Binds a frame layout holding one submit text view that is located by id, with no variables.
 * mapBindings puts the root in slot 0 and the submit view in slot 1, and the constructor passes
 * that view to the base class. The dirty flag holds only the full-refresh bit from invalidateAll,
 * and executeBindings just clears it.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.R;

public class ContentViewTopicOtherBindingImpl extends ContentViewTopicOtherBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // The submit view is found by its id into slot 1 of a two-slot bindings array.
        viewIds.put(R.id.content_submit, 1);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ContentViewTopicOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    public ContentViewTopicOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root has a binding tag, so it sits in slot 0; its tag is cleared right after.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so clearing the bit completes the pass.
            mDirtyFlags = 0;
        }
    }
}
