/*
 * Generated binding for a tag row that shows a Tag's name and count string. setTag and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock; when bit 0 or bit 1 is set, it reads the Tag once and writes
 * both text views. A null Tag sends null to both.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.ui.widget.HideViewLayout;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;
import com.dorriza.yicui.live.model.Tag;

public class ViewItemTagBindingImpl extends ViewItemTagBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by resource id rather than by binding tag: the delete view goes to
     * slot 3 and the tag layout to slot 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.tagLayout, 4);
    }
    // views
    public final TextView countText;

    public long dirtyFlags = -1;
    public ViewItemTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: 0 is the root HideViewLayout, which is passed up as deleteLayout,
        // 1 is the name text, 2 the count text, and 3 and 4 are the views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (HideViewLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the views bound by expressions.
        this.deleteLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means rebind everything; it falls inside the 0x3 mask, so the first pass after
            // construction writes the texts even when no Tag is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled and it is routed to setTag; every other id returns false.
        if (BR.item == variableId) {
            setTag((Tag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent setter's bit from being
            // wiped before it is seen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/getter calls
        String tagCountStr = null;
        String tagName = null;
        // read tag
        Tag tag = mTag;

        if ((dirtyFlags & 0x3L) != 0) {
            if (tag != null) {
                // Example: flags are 0x1 and the tag is non-null, so countStr and getName are each
                // called once, and their results go to countText and nameView.
                tagCountStr = tag.countStr("");
                tagName = tag.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countText, tagCountStr);
            TextViewBindingAdapter.setText(this.nameView, tagName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
