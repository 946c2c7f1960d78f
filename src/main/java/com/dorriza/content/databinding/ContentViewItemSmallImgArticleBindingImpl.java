/*
 * Fills a small-image article row from a Content: title, cover image, author nickname, creation
 * date and a formatted comment count. setContent, or setVariable with BR.item, stores the content,
 * raises dirty bit 0x1 and requests a rebind. executeBindings reads the values, formats the count
 * through a string resource and writes every view in one block. All views are found by their
 * layout tags, because no id map is given.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.model.BaseUser;
import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Content;

import java.util.Date;

public class ContentViewItemSmallImgArticleBindingImpl extends ContentViewItemSmallImgArticleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view is located by its layout tag.
        sViewsWithIds = null;
    }
    // views
    public final TextView mboundView5;

    public ContentViewItemSmallImgArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0, title at 1, cover at 2, nickname at 3, comment count at
        // 4 and the date view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContentViewItemSmallImgArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.commentCountView.setTag(null);
        this.contentLayout.setTag(null);
        // mboundView5 shows content.getCreateTime() through TextAdapterKt.setDateText.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // Runs a full first pass with flag 0x2, so all views are written before any content is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; setContent adds 0x1. executeBindings acts when
                // either bit is set.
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
        // The value is cast to Content, so an object of another type passed under BR.item throws
        // ClassCastException.
        if (BR.item == variableId) {
            setContent((Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(Content Content) {
        this.mContent = Content;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change during the pass sets a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        String contentCommentCountView = null;
        String contentUserNickname = null;
        String contentCover = null;
        Date contentCreateTime = null;
        BaseUser contentUser = null;
        String contentTitle = null;
        String commentCommentCountViewGetResourcesGetStringContentCommentCountContentCommentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null content these reads are skipped and every value stays null. The
                // comment-count text is formatted after this block, outside the null check, so it
                // is built even then, with a null argument.
                if (content != null) {
                    // read content.getCommentCountStr(getRoot().getContext())
                    contentCommentCountView = content.getCommentCountStr(getRoot().getContext());
                    // read content.cover
                    contentCover = content.getCover();
                    // read content.createTime
                    contentCreateTime = content.getCreateTime();
                    // read content.user
                    contentUser = content.getUser();
                    // read content.title
                    contentTitle = content.getTitle();
                }

                    // read commentCountView.getResources().getString(R.string.content_comment_count, contentCommentCountView)
                    commentCommentCountViewGetResourcesGetStringContentCommentCountContentCommentCount = commentCountView.getResources().getString(R.string.content_comment_count, contentCommentCountView);


                // The nickname comes from the content's BaseUser; a missing user leaves it null
                // while the other views still bind.
                if (contentUser != null) {
                    // read contentUser.nickname
                    contentUserNickname = contentUser.getNickname();
                }
        }
        // Example: setContent gives flags 0x1, and 0x1 & 0x3 = 1, so all five views are written.
        // Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCommentCountViewGetResourcesGetStringContentCommentCountContentCommentCount);
            // Passes the creation date, or null when no content is set, to setDateText.
            TextAdapterKt.setDateText(this.mboundView5, contentCreateTime, null, false);
            ImageAdapterKt.setImageUrl(this.coverView, contentCover, null, null, null, null, false, 0, 0, 0, null, null, false);
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
            TextViewBindingAdapter.setText(this.nickNameView, contentUserNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
