/*
 * Shows a Tag's name in a TextView and exposes a LabelLayout found by id. setTag, or setVariable
 * with BR.tag, stores the tag, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the binding's lock and writes the name to nameText. mDirtyFlags
 * is shared between the setter, invalidateAll and executeBindings, and every access to it
 * synchronizes on the binding.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppViewItemTagGroupBindingImpl extends AppViewItemTagGroupBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are placed by id, so the LabelLayout
        // goes into slot 2. Slot 0 is left for the root and slot 1 for the name text.
        sViewsWithIds.put(R.id.tags, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameText;

    public AppViewItemTagGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 is the name TextView and 2 is the
        // LabelLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppViewItemTagGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorriza.ui.widget.LabelLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that marked this view for lookup, now that it sits in the bindings
        // array.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        // Links the binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Makes the first rebind write the name text even if no tag has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It passes executeBindings' 0x3 mask without a
                // tag, so the text is written as null.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // take that variable.
        if (BR.tag == variableId) {
            setTag((com.dorriza.app.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(com.dorriza.app.model.Tag Tag) {
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = null;
        com.dorriza.app.model.Tag tag = this.tag;

        // Either bit triggers a refresh. After setTag alone, the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the name is read again. A null tag leaves tagName null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read tag
            if (tag != null) {
                // read tag.name
                tagName = tag.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tagName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
