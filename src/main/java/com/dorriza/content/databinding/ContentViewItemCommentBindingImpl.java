/*
 * Binds a Comment to a comment row. It shows the avatar and nickname (both handed the commenter's
 * user id through setUserClick), the comment text, the date, the like count with a liked or
 * unliked icon, and a reply label. Dirty bit 0x1 marks a new comment and 0x2 a full invalidate,
 * and both are cleared under the lock in executeBindings. Derived bits 0x4/0x8 and 0x10/0x20
 * record the like and reply branches within one pass. The trailing arrow on the reply view does
 * not depend on the comment, so it is set only on a full invalidate.
 */
package com.dorriza.content.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.model.BaseUser;
import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Comment;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;

import java.util.Date;

public class ContentViewItemCommentBindingImpl extends ContentViewItemCommentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The report view is found by its id R.id.content_report, not by a binding tag, and lands in
     * slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_report, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final TextView timeView;

    public ContentViewItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the bound views at 1 to 6, and the report view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContentViewItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.contentView.setTag(null);
        this.replyView.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted, and other ids return false. A non-Comment value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setComment((com.dorriza.content.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(com.dorriza.content.model.Comment Comment) {
        this.comment = Comment;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence contentCommentRealContent = null;
        BaseUser content3User = null;
        Date contentCommentCreateTime = null;
        String contentCommentUserNickname = null;
        String contentCommentUserAvatar = null;
        String contentCommentLikeCount = null;
        // isLike is an int, and only the value 1 counts as liked.
        int contentCommentIsLike = 0;
        boolean contentCommentIsLike1 = false;
        String replyCount = null;
        String replyText = null;
        boolean contentCommentHasReplyContentCommentHasReply = false;
        Drawable likeDrawable = null;
        // A null comment leaves the user id at 0, and that 0 is what both setUserClick calls
        // receive.
        long contentCommentUserId = 0;
        Comment comment = this.comment;

        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    // read comment.realContent
                    contentCommentRealContent = comment.getRealContent();
                    // read comment.user
                    content3User = comment.getUser();
                    // read comment.createTime
                    contentCommentCreateTime = comment.getCreateTime();
                    // read comment.getLikeCount(getRoot().getContext())
                    contentCommentLikeCount = comment.getLikeCount(getRoot().getContext());
                    // read comment.isLike
                    contentCommentIsLike = comment.isLike();
                    // read comment.userId
                    contentCommentUserId = comment.getUserId();
                    // read comment.hasReply
                    contentCommentHasReplyContentCommentHasReply = comment.hasReply();
                }

                // 0x20 is set when the comment has replies and 0x10 otherwise. Only 0x20 is read
                // later, to decide whether the count-based label is built.
                if ((dirtyFlags & 0x3L) != 0) {
                        if(contentCommentHasReplyContentCommentHasReply) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }
                // A null user leaves nickname and avatar null.
                if (content3User != null) {
                    // read comment.user.nickname
                    contentCommentUserNickname = content3User.getNickname();
                    // read comment.user.avatar
                    contentCommentUserAvatar = content3User.getAvatar();
                }
                // read comment.isLike == 1
                contentCommentIsLike1 = contentCommentIsLike == 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(contentCommentIsLike1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read comment.isLike == 1 ? @drawable/ct_ic_like_select_s : @drawable/ct_ic_like_s
                likeDrawable = contentCommentIsLike1 ? AppCompatResources.getDrawable(likeView.getContext(), R.drawable.ct_ic_like_select_s) : AppCompatResources.getDrawable(likeView.getContext(), R.drawable.ct_ic_like_s);
        }
        // Example: if hasReply is true and getReplyCount returns "3", the reply label is
        // content_comment_reply_but formatted with "3".
        if ((dirtyFlags & 0x20L) != 0) {
            if (comment != null) {
                // read comment.getReplyCount(getRoot().getContext())
                replyCount = comment.getReplyCount(getRoot().getContext());
            }
            replyText = replyView.getResources().getString(R.string.content_comment_reply_but, replyCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // comments without replies show the plain reply label
            if (!contentCommentHasReplyContentCommentHasReply) {
                replyText = replyView.getResources().getString(R.string.content_reply);
            }
        }
        else {
            // replyText is only applied under the 0x3 mask, so this null value is never shown.
            replyText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar uses the same loadImage call as other images here, except that its final
            // flag is true.
            ImageAdapterKt.loadImage(this.avatarView, contentCommentUserAvatar, null, null, null, null, false, 0, 0, 0, null, null, true);
            DataBindingAdapterKt.setUserClick(this.avatarView, contentCommentUserId, null);
            DataBindingAdapterKt.setContentText(this.contentView, contentCommentRealContent);
            TextViewBindingAdapter.setText(this.replyView, replyText);
            TextViewBindingAdapter.setDrawableStart(this.likeView, likeDrawable);
            TextViewBindingAdapter.setText(this.likeView, contentCommentLikeCount);
            // The date is formatted with the content_comment_format string.
            TextAdapterKt.setDateText(this.timeView, contentCommentCreateTime, this.timeView.getResources().getString(R.string.content_comment_format), false);
            TextViewBindingAdapter.setText(this.nicknameView, contentCommentUserNickname);
            DataBindingAdapterKt.setUserClick(this.nicknameView, contentCommentUserId, null);
        }
        // Fires on the first bind and on every invalidateAll, but not when setComment alone
        // triggered the pass.
        if ((dirtyFlags & 0x2L) != 0) {
                TextViewBindingAdapter.setDrawableEnd(this.replyView, AppCompatResources.getDrawable(this.replyView.getContext(), R.drawable.ct_ic_comment_next));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
