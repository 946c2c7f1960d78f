/*
 * Shows a reply dialog title built from a Comment's reply count. The constructor takes six views
 * from the root, clears their tags and marks everything dirty. setComment or setVariable then sets
 * bit 0x1 and asks for a rebind. executeBindings takes a snapshot of mDirtyFlags, formats the
 * title string and puts it into titleView. onFieldChange always returns false and no local fields
 * are reserved, so a change inside the same Comment shows only after setComment or invalidateAll
 * runs again.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentDialogReplyBindingImpl extends ContentDialogReplyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; the constructor's casts must use the same
     * indices. Slots 0 and 1 are not listed because the constructor reads the root and titleView
     * straight from bindings[0] and bindings[1].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_close, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.content_comment_detail, 4);
        sViewsWithIds.put(R.id.content_comment_bottom, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: comment changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;
    public ContentDialogReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array and must exceed the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContentDialogReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title even if no Comment was ever
        // set; the count is then 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is dropped, but 0x2 alone passes the 0x3
                // test in executeBindings.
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
        if (BR.comment == variableId) {
            setComment((com.dorriza.content.model.Comment) variable);
        }
        else {
            // Any id other than BR.comment returns false, so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(com.dorriza.content.model.Comment Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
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
            // Reading and clearing under one lock means a setComment made during this pass sets a
            // fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatContentReplyDialogTitleJavaLangIntegerValue = null;
        com.dorriza.content.model.Comment Comment = this.comment;
        int CommentReplyCount = 0;

        // 0x3 is the comment bit or the rebind-all bit. A null Comment leaves the count at 0, so
        // the string is formatted with 0; a Comment whose reply count is 12 formats it with 12.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (Comment != null) {
                        // read Comment.replyCount
                        CommentReplyCount = Comment.getReplyCount();
                    }

                    // read titleView.getResources().getString(R.string.content_reply_dialog_title, Comment.replyCount)
                    javaLangStringFormatContentReplyDialogTitleJavaLangIntegerValue = titleView.getResources().getString(R.string.content_reply_dialog_title, CommentReplyCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringFormatContentReplyDialogTitleJavaLangIntegerValue);
        }
    }
}
