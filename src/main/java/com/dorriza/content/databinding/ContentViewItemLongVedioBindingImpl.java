/*
 * Binds a Content item and a FollowStyle onto the views of a long-video list item. The setters
 * store their variable, set one dirty bit and request a rebind. executeBindings later takes a
 * snapshot of the dirty mask, reads values from Content and its ContentUser, and pushes them into
 * the views through binding adapters. Bit 0 stands for content, bit 1 for followStyle and bit 2
 * for a full rebind. Content-derived views update only when bit 0 or bit 2 is set, while the
 * follow-status view updates on any of the three. Nothing is registered as an observable, so
 * changes made inside a Content object show only after another setContent or invalidateAll.
 */
package com.dorriza.content.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Content;
import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;
import com.dorriza.content.model.enumType.FollowStatus;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContentViewItemLongVedioBindingImpl extends ContentViewItemLongVedioBinding {

    /**
     * Null because this layout embeds no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array. Slots 11 to 20 follow the expression-bound views at 0 to 10 and stay inside the
        // 21 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_play_placeholder, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.playerBut, 13);
        sViewsWithIds.put(R.id.videoMsgGroup, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.userLayout, 16);
        sViewsWithIds.put(R.id.content_more, 17);
        sViewsWithIds.put(R.id.group, 18);
        sViewsWithIds.put(R.id.content_share_action, 19);
        sViewsWithIds.put(R.id.line, 20);
    }

    // bit 0: content, bit 1: followStyle, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ContentViewItemLongVedioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree into a 21-element array, indexes 0 to 20, that the second
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ContentViewItemLongVedioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked. Each cast must match the
        // view type found at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[5]
            , (Barrier) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[17]
            , (FrameLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (Group) bindings[18]
            , (View) bindings[20]
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[1]
            , (Group) bindings[14]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.summaryView.setTag(null);
        this.rootLayout.setTag(null);
        this.durationView.setTag(null);
        this.viewCountView.setTag(null);
        this.commentCountView.setTag(null);
        this.likeCountView.setTag(null);
        this.coverImageView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 mask with only the full-rebind bit, so the first pass binds
        // every view.
        invalidateAll();
    }


    /**
     * With no registered observables this callback has nothing to react to and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches on the BR id: BR.item goes to setContent and BR.followStyle goes to
     * setFollowStyle. Any other id returns false so the caller knows this layout lacks that
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setContent((Content) variable);
        }
        else if (BR.followStyle == variableId) {
            setFollowStyle((FollowStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowStyle(FollowStyle followStyle) {
        this.mFollowStyle = followStyle;
        // This lock pairs with the one in executeBindings and hasPendingBindings, so a bit set
        // here cannot be lost while the mask is being swapped to zero.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followStyle);
        // Schedules executeBindings instead of binding at once, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

        /**
         * A null content is accepted. executeBindings then binds null text, a null image and user
         * id 0.
         */
        public void setContent(Content content) {
            this.mContent = content;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so any setter that runs after this point marks
        // a fresh pass instead of being swallowed by the current one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mContentTitle = null;
        Content content = mContent;
        FollowStyle followStyle = mFollowStyle;
        String mContentUserNickname = null;
        String mContentUserAvatar = null;
        String mContentGetLikeCountStrMContentContext = null;
        Drawable mContentIsLikeBooleanDrawableCtIcLikeSelectMR1DrawableCtIcLikeM = null;
        FollowStatus mContentUserFollowStatus = null;
        long mContentUserUserId = 0;
        Drawable mContentIsCollectBooleanDrawableCtIcCollectSelectMR1DrawableCtIcCollectM = null;
        String mContentGetCommentCountStrMContentContext = null;
        ContentUser mContentUser = null;
        String mContentCover = null;
        String mContentDurationStr = null;
        String contentPlayCountText = null;

        // 0x7 is any of content, followStyle or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is content or full rebind. A followStyle-only change leaves dirtyFlags at 0x2,
            // and 0x2 & 0x5 is 0, so the content getters are skipped and only the follow-status
            // view is rebound.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean mContentIsCollectBoolean = false;
                boolean mContentIsLikeBoolean = false;
                String mContentGetViewCountStrMContentContext = null;

                if (content != null) {
                    mContentIsCollectBoolean = content.isCollectBool();
                    mContentCover = content.getCover();
                    mContentGetLikeCountStrMContentContext = content.getLikeCountStr(getRoot().getContext());
                    mContentGetCommentCountStrMContentContext = content.getCommentCountStr(getRoot().getContext());
                    mContentGetViewCountStrMContentContext = content.getViewCountStr(getRoot().getContext());
                    mContentTitle = content.getTitle();
                    mContentIsLikeBoolean = content.isLikeBool();
                    mContentDurationStr = content.getDurationStr();
                    mContentUserUserId = content.getUserId();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(mContentIsCollectBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(mContentIsLikeBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Picks the selected or the plain collect icon from isCollectBool. When content is
                // null the flag stays false and the plain icon is used.
                if(mContentIsCollectBoolean) {
                    mContentIsCollectBooleanDrawableCtIcCollectSelectMR1DrawableCtIcCollectM = AppCompatResources.getDrawable(nameView.getContext(), R.drawable.ct_ic_collect_select_m);
                }
                else {
                    mContentIsCollectBooleanDrawableCtIcCollectSelectMR1DrawableCtIcCollectM = AppCompatResources.getDrawable(nameView.getContext(), R.drawable.ct_ic_collect_m);
                }
                // Formats the content_play_count string with the view-count text as its argument.
                // That argument is null when content is null.
                contentPlayCountText = durationView.getResources().getString(R.string.content_play_count, mContentGetViewCountStrMContentContext);
                if(mContentIsLikeBoolean) {
                    mContentIsLikeBooleanDrawableCtIcLikeSelectMR1DrawableCtIcLikeM = AppCompatResources.getDrawable(summaryView.getContext(), R.drawable.ct_ic_like_select_m);
                }
                else {
                    mContentIsLikeBooleanDrawableCtIcLikeSelectMR1DrawableCtIcLikeM = AppCompatResources.getDrawable(summaryView.getContext(), R.drawable.ct_ic_like_m);
                }
            }

                // The user is read on every pass covered by 0x7, not only 0x5, because the follow
                // status below needs it even when only followStyle changed.
                if (content != null) {
                    // read content.getUser()
                    mContentUser = content.getUser();
                }

                // Avatar and nickname feed only the content-gated adapters, so they are read only
                // under 0x5. Either one stays null when content or its user is null.
                if ((dirtyFlags & 0x5L) != 0 && mContentUser != null) {
                    // read content.user.avatar
                    mContentUserAvatar = mContentUser.getAvatar();
                    // read content.user.nickname
                    mContentUserNickname = mContentUser.getNickname();
                }
                // The follow status stays null when content or its user is null, and that null is
                // passed on to bindFollowStatus.
                if (mContentUser != null) {
                    // read content.user.followStatus
                    mContentUserFollowStatus = mContentUser.getFollowStatus();
                }
        }
        // Only the content bit or the full-rebind bit reaches these adapter calls.
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar and the cover both go through the same loadImage adapter; only the last
            // argument differs between the two calls.
            ImageAdapterKt.loadImage(this.avatarView, mContentUserAvatar, null, null, null, null, false, 0, 0, 0, null, null, true);
            // mContentUserUserId stays 0 when content is null, so 0 is what gets bound then.
            DataBindingAdapterKt.bindUserId(this.avatarView, mContentUserUserId, null);
            TextViewBindingAdapter.setDrawableStart(this.nameView, mContentIsCollectBooleanDrawableCtIcCollectSelectMR1DrawableCtIcCollectM);
            TextViewBindingAdapter.setText(this.titleView, mContentGetCommentCountStrMContentContext);
            TextViewBindingAdapter.setDrawableStart(this.summaryView, mContentIsLikeBooleanDrawableCtIcLikeSelectMR1DrawableCtIcLikeM);
            TextViewBindingAdapter.setText(this.summaryView, mContentGetLikeCountStrMContentContext);
            TextViewBindingAdapter.setText(this.durationView, contentPlayCountText);
            TextViewBindingAdapter.setText(this.viewCountView, mContentUserNickname);
            DataBindingAdapterKt.bindUserId(this.viewCountView, mContentUserUserId, null);
            TextViewBindingAdapter.setText(this.commentCountView, mContentDurationStr);
            TextViewBindingAdapter.setText(this.likeCountView, mContentTitle);
            ImageAdapterKt.loadImage(this.coverImageView, mContentCover, null, null, null, null, false, 0, 0, 0, null, null, false);
        }
        // Combines the user's follow status with the current followStyle. It runs for a content
        // change, a style change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdapterKt.bindFollowStatus(this.timeView, mContentUserFollowStatus, followStyle);
        }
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
            // Assigns the mask rather than ORing into it. 0x4 falls inside both the 0x5 and 0x7
            // masks, so every adapter call in executeBindings runs on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
