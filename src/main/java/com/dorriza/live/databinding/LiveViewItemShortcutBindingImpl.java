/*
 * Binds a LiveComment's content into the content text view of a row that also holds a delete view.
 * setComment and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and rewrites the text.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveComment;

public class LiveViewItemShortcutBindingImpl extends LiveViewItemShortcutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The delete view has no binding expression, so it is found by id into slot 2. Content is
        // the tagged slot 1 and the root is slot 0.
        sViewsWithIds.put(R.id.delete, 2);
    }
    public final ConstraintLayout root;

    public LiveViewItemShortcutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveViewItemShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.content.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1, so the first pass writes the content
        // text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveComment comment = this.comment;

        String liveCommentContent = null;
        long changedFlags = dirtyFlags & 0x3L;

        // With no comment bound the text stays null, so the next pass clears the content view.
        if (changedFlags != 0 && comment != null) {
            liveCommentContent = comment.getContent();
        }

        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.content, liveCommentContent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.user is accepted. The cast throws ClassCastException if an object of another
        // type is passed.
        if (BR.user == variableId) {
            setComment((LiveComment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(LiveComment comment) {
        this.comment = comment;
        synchronized(this) {
            // OR-ing keeps a pending bit 1. The property change is announced before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bit 0: bound comment changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
