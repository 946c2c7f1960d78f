/*
 * Fills a three-image article row from a Content: title, nickname, creation date, formatted
 * comment count and a cover image. setContent, or setVariable with BR.item, stores the content,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then reads the values and writes the
 * views in one block. The cover URL comes from content.setCover, which is handed imgThird and
 * imgTow; the binding writes no value to those two views itself.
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

public class ContentViewItemThreeImgArticleBindingImpl extends ContentViewItemThreeImgArticleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Places img_tow and img_third at slots 6 and 7. Slots 1 to 5 hold tagged views and slot 0
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tow, 6);
        sViewsWithIds.put(R.id.img_third, 7);
    }
    // views
    public final TextView mboundView5;

    public ContentViewItemThreeImgArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContentViewItemThreeImgArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.commentCountView.setTag(null);
        this.contentLayout.setTag(null);
        this.coverView.setTag(null);
        // mboundView5 shows the content's creation date through setDateText.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so every bound view is written before any content is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; setContent adds 0x1. executeBindings acts on either
                // bit.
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
            // The flags are copied and cleared under the lock, so a setContent during the pass
            // leaves a fresh bit for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentCommentCountView = null;
        String contentUserNickname = null;
        String contentCover = null;
        Date contentCreateTime = null;
        Content content = mContent;
        BaseUser contentUser = null;
        String contentTitle = null;
        String commentCommentCountViewGetResourcesGetStringContentCommentCountContentCommentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When content is null, setCover is not called and the cover URL stays null. The
                // comment-count string is still formatted below, with a null argument.
                if (content != null) {
                    // read content.getCommentCountStr(getRoot().getContext())
                    contentCommentCountView = content.getCommentCountStr(getRoot().getContext());
                    // read content.setCover(imgThird,imgTow)
                    contentCover = content.setCover(imgThird,imgTow);
                    // read content.createTime
                    contentCreateTime = content.getCreateTime();
                    // read content.user
                    contentUser = content.getUser();
                    // read content.title
                    contentTitle = content.getTitle();
                }

                    // read commentCountView.getResources().getString(R.string.content_comment_count, contentCommentCountView)
                    commentCommentCountViewGetResourcesGetStringContentCommentCountContentCommentCount = commentCountView.getResources().getString(R.string.content_comment_count, contentCommentCountView);


                // The nickname comes from the content's BaseUser; a missing user leaves
                // nickNameView with a null text.
                if (contentUser != null) {
                    // read contentUser.nickname
                    contentUserNickname = contentUser.getNickname();
                }
        }
        // Example: after setContent the flags are 0x1, and 0x1 & 0x3 = 1, so all five views are
        // written. Flags of 0 leave every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCommentCountViewGetResourcesGetStringContentCommentCountContentCommentCount);
            // Loads the URL returned by setCover into coverView.
            ImageAdapterKt.setImageUrl(this.coverView, contentCover, null, null, null, null, false, 0, 0, 0, null, null, true);
            TextAdapterKt.setDateText(this.mboundView5, contentCreateTime, null, false);
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
            TextViewBindingAdapter.setText(this.nickNameView, contentUserNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
