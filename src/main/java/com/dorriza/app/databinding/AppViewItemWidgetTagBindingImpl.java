/*
 * Shows one Tag in a TextView, using both the tag's display name and its background drawable.
 * setTag sets dirty bit 0x1 and requests a rebind. executeBindings reads both values from the Tag
 * with the root view's Context and applies them together, so text and background stay consistent.
 * The 0x2 bit set by invalidateAll forces the same refresh when no tag has been set.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.BR;

public class AppViewItemWidgetTagBindingImpl extends AppViewItemWidgetTagBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are placed by id. Both views are found through their binding tags: slot 0 is
        // the root and slot 1 is the tag text.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppViewItemWidgetTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppViewItemWidgetTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tagView is assigned by the superclass constructor, so its lookup tag can only be cleared
        // after super returns.
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces the all-ones initial value, so
                // the first pass runs through the 0x3 mask.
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
        // Only BR.tag is accepted; for any other id the method returns false.
        if (BR.tag == variableId) {
            setTag((com.dorriza.app.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(com.dorriza.app.model.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Marks the tag as changed; the refresh itself waits for the rebind that requestRebind
            // schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setTag that arrives during the
            // pass sets fresh bits and causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String tagTagRealName = null;
        com.dorriza.app.model.Tag tag = mTag;
        android.graphics.drawable.Drawable tagTagTagBg = null;

        // Both values need a Context, so the root view's Context is passed. With a null tag both
        // stay null, which clears the background and empties the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read tag
            if (tag != null) {
                // read tag.getTagBg(getRoot().getContext())
                tagTagTagBg = tag.getTagBg(getRoot().getContext());
                // read tag.getRealName(getRoot().getContext())
                tagTagRealName = tag.getRealName(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set before the text; both use the values read in the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagView, tagTagTagBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, tagTagRealName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
