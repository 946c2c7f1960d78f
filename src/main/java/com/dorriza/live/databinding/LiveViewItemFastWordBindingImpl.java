/*
 * Shows the content of a LiveComment in a single TextView inside a FrameLayout. setComment stores
 * the comment, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags and writes comment.getContent() to mboundView1. The comment is not observed, so later
 * edits to it appear only after setComment or invalidateAll.
 */
package com.dorriza.live.databinding;

import android.view.View;

import com.dorriza.live.BR;
import com.dorriza.live.model.LiveComment;

public class LiveViewItemFastWordBindingImpl extends LiveViewItemFastWordBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public LiveViewItemFastWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the FrameLayout root and the TextView, are both found through binding tags,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LiveViewItemFastWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the binding pass reacts to any bit in 0x3.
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
        // Only BR.item is accepted; other ids return false and leave mComment as it is.
        if (BR.item == variableId) {
            setComment((com.dorriza.live.model.LiveComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(LiveComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets the flags under the lock, so a setComment that races with this
            // pass schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.dorriza.live.model.LiveComment comment = mComment;
        java.lang.String commentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves commentContent null, so the TextView is set to no text
                // instead of keeping earlier content.
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
