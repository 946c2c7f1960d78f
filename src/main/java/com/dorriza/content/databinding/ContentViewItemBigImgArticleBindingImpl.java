/*
 * Binds a Content item to a big-image article row, showing its cover image, title, author
 * nickname, creation date and a formatted comment count. Setting the item through setVariable or
 * setContent sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. Later,
 * executeBindings reads and clears these bits under the object lock. When either bit is set, it
 * reads the content fields once and pushes them into the five views. Data moves one way, from the
 * model into the views, and no field listeners are registered.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.model.BaseUser;
import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Content;

import java.util.Date;

public class ContentViewItemBigImgArticleBindingImpl extends ContentViewItemBigImgArticleBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings locates every bound view through
     * its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Taken from slot 5 of the bindings array.
     */
    public final TextView createTimeView;

    public ContentViewItemBigImgArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots, indexes 0 to 5, that mapBindings fills from the inflated
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContentViewItemBigImgArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot matches the view's binding index in the layout, and slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are captured, the tags used to find them are cleared.
        this.commentCountView.setTag(null);
        this.rootLayout.setTag(null);
        this.createTimeView = (TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);
        this.coverImageView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and replaces the all-ones field initializer value,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and executeBindings treats it like a content
                // change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A non-Content value throws
        // ClassCastException from the cast. A null value is accepted and binds null values on the
        // next pass.
        if (BR.item == variableId) {
            setContent((com.dorriza.content.model.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(com.dorriza.content.model.Content Content) {
        this.content = Content;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear the flags, so
            // it cannot be lost between the read and the reset.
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentCommentCount = null;
        BaseUser content1User = null;
        Date contentCreateTime = null;
        java.lang.String contentCover = null;
        java.lang.String contentTitle = null;
        java.lang.String contentUserNickname = null;
        java.lang.String contentCommentCountCommentCountViewGetResourcesGetStringContentRContentCommentCount = null;
        Content content = this.content;

        // 0x3 covers both a new content (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.cover
                    contentCover = content.getCover();
                    // read content.user
                    content1User = content.getUser();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.createTime
                    contentCreateTime = content.getCreateTime();
                    // read content.getCommentCountStr(getRoot().getContext())
                    contentCommentCount = content.getCommentCountStr(getRoot().getContext());
                }
                // This runs even when content is null, in which case the string resource is
                // formatted with a null argument.
                contentCommentCountCommentCountViewGetResourcesGetStringContentRContentCommentCount = commentCountView.getResources().getString(R.string.content_comment_count, contentCommentCount);
                // The user can be null even when content is not, and then the nickname stays null.
                if (content1User != null) {
                    // read content.user.nickname
                    contentUserNickname = content1User.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, contentCommentCountCommentCountViewGetResourcesGetStringContentRContentCommentCount);
            TextAdapterKt.setDateText(this.createTimeView, contentCreateTime, (java.lang.String)null, false);
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
            ImageAdapterKt.loadImage(this.coverImageView, contentCover, null, null, null, null, false, 0, 0, 0, null, null, false);
            TextViewBindingAdapter.setText(this.nameView, contentUserNickname);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
