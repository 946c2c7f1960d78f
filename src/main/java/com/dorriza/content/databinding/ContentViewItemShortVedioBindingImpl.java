/*
 * Fills a short video card from a Content. It sets the title, the author's name and avatar, the
 * like count with a liked or unliked icon, and an image whose visibility follows isVideo.
 * setContent, or setVariable with BR.item, stores the content, sets dirty bit 0x1 and requests a
 * rebind. executeBindings reads every value from the content and its user, then writes all views
 * in one block. The avatar and name views also receive the user id through
 * DataBindingAdapterKt.setUserId.
 */
package com.dorriza.content.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Content;
import com.dorriza.content.model.ContentUser;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContentViewItemShortVedioBindingImpl extends ContentViewItemShortVedioBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The cover id maps to slot 6. Slots 1 to 5 hold tagged views and slot 0 holds the root
        // card.
        sViewsWithIds.put(R.id.cover, 6);
    }
    // views
    public final ImageView mboundView1;

    public ContentViewItemShortVedioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContentViewItemShortVedioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (TextView) bindings[5]
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.likeCountView.setTag(null);
        this.mboundView0.setTag(null);
        // mboundView1 is the image whose visibility executeBindings sets from content.isVideo().
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so every view is written even before any content is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all views; 0x1 means the content changed.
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
        if (BR.item == variableId) {
            // The value is cast to Content, so an object of another type passed under BR.item
            // throws ClassCastException.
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
            // Copies and clears the flags under the lock, so a setContent made mid-pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        String contentLikeCountView = null;
        String contentGetRealTitle = null;
        boolean contentIsVideo = false;
        ContentUser contentUser = null;
        // Zero is the user id passed to setUserId when no content is set.
        long contentUserId = 0L;
        String contentUserName = null;
        Drawable contentLikeBoolComContentDrawableContentLikeSSContentLikeSelectSContentLikeSsDrawableContentLikeSelectS = null;
        String contentUserAvatar = null;
        boolean contentIsLikeBool = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null content every value keeps its default: null texts, user and avatar,
                // false for video and liked, and user id 0.
                if (content != null) {
                    // read content.getLikeCountStr(getRoot().getContext())
                    contentLikeCountView = content.getLikeCountStr(getRoot().getContext());
                    // read content.getRealTitle()
                    contentGetRealTitle = content.getRealTitle();
                    // read content.isVideo()
                    contentIsVideo = content.isVideo();
                    // read content.user
                    contentUser = content.getUser();
                    // read content.userId
                    contentUserId = content.getUserId();
                    // read content.isLikeBool()
                    contentIsLikeBool = content.isLikeBool();
                }
            // Records in the local copy only which like state was read: 0x8 for liked and 0x4 for
            // not liked.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsLikeBool) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Name and avatar come from the user object. A content without a user still binds
                // its title, like count and icon but writes null name and avatar.
                if (contentUser != null) {
                    // read contentUser.name
                    contentUserName = contentUser.getName();
                    // read contentUser.avatar
                    contentUserAvatar = contentUser.getAvatar();
                }

                    // read content.isLikeBool() ? @drawable/ct_ic_like_select_s : @drawable/ct_ic_like_s
                    contentLikeBoolComContentDrawableContentLikeSSContentLikeSelectSContentLikeSsDrawableContentLikeSelectS = ((contentIsLikeBool) ? (AppCompatResources.getDrawable(likeCountView.getContext(), R.drawable.ct_ic_like_select_s)) : (AppCompatResources.getDrawable(likeCountView.getContext(), R.drawable.ct_ic_like_s)));
        }
        // Example: isLikeBool true puts ct_ic_like_select_s at the start of likeCountView, while
        // false or null content gives ct_ic_like_s. Both drawables are loaded with likeCountView's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapterKt.setImageUrl(this.avatarView, contentUserAvatar, null, null, null, null, false, 0, 0, 0, null, null, true);
            DataBindingAdapterKt.setUserId(this.avatarView, contentUserId, null);
            TextViewBindingAdapter.setDrawableStart(this.likeCountView, contentLikeBoolComContentDrawableContentLikeSSContentLikeSelectSContentLikeSsDrawableContentLikeSelectS);
            TextViewBindingAdapter.setText(this.likeCountView, contentLikeCountView);
            // Gets false when content is null, because contentIsVideo keeps its default.
            ViewAdapterKt.setVisible(this.mboundView1, contentIsVideo);
            TextViewBindingAdapter.setText(this.titleView, contentGetRealTitle);
            TextViewBindingAdapter.setText(this.userNameView, contentUserName);
            // Both the avatar and the name view get the same user id, 0 when no content is set.
            DataBindingAdapterKt.setUserId(this.userNameView, contentUserId, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
