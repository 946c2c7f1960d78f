/*
 * Shows a Topic as a header: name, view count, user count, up to three avatars and an empty-state
 * layout. Every view is derived from the single topic variable, so any change rewrites all eight
 * views together. setTopic sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads every
 * topic field once, formats the two count strings from string resources, then applies visibility,
 * images and text.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentViewTopicTopBindingImpl extends ContentViewTopicTopBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Null because every bound view carries a binding tag; none is found by id alone.
        viewIds = null;
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView firstAvatarView;
    public final de.hdodenhof.circleimageview.CircleImageView secondAvatarView;
    public final de.hdodenhof.circleimageview.CircleImageView thirdAvatarView;
    public final android.widget.TextView viewCountView;
    /**
     * 0x1 marks a new topic and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ContentViewTopicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, 0 to 7: root 0, name 1, empty layout 2, three avatars 3 to 5, user count 6,
        // view count 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    public ContentViewTopicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the four views declared in the base class go through super; the avatars and the
        // view count are assigned below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.firstAvatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.firstAvatarView.setTag(null);
        this.secondAvatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.secondAvatarView.setTag(null);
        this.thirdAvatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.thirdAvatarView.setTag(null);
        this.viewCountView = (android.widget.TextView) bindings[7];
        this.viewCountView.setTag(null);
        this.emptyLayout.setTag(null);
        this.userCountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask, so the first pass after construction binds
                // everything.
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
        if (BR.topic == variableId) {
            setTopic((com.dorriza.content.model.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(com.dorriza.content.model.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Setting a topic, including null, always rebinds all views, since every view reads
            // from the topic.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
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
        java.lang.String userCountViewAndroidStringContentTopicUserCountUserCountStr = null;
        boolean showSecondImage = false;
        java.lang.String secondImage = null;
        java.lang.String viewCountStr = null;
        java.lang.Object userList = null;
        java.lang.String viewCountViewAndroidStringContentTopicViewCountViewCountStr = null;
        boolean showFirstImage = false;
        java.lang.String topicName = null;
        com.dorriza.content.model.Topic topic = mTopic;
        boolean showEmptyLayout = false;
        boolean showThirdImage = false;
        java.lang.String thirdImage = null;
        java.lang.String firstImage = null;
        java.lang.String userCountStr = null;

        // 0x3 matches both bits, so a topic change and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic every string stays null, every show flag false and userList
                // null, so showEmptyLayout becomes true.
                if (topic != null) {
                    // read topic.userList
                    userList = topic.getUserList();
                    // read topic.thirdAvatar
                    thirdImage = topic.getThirdAvatar();
                    // read topic.showThirdAvatar()
                    showThirdImage = topic.showThirdAvatar();
                    // read topic.showFirstAvatar()
                    showFirstImage = topic.showFirstAvatar();
                    // read topic.firstAvatar
                    firstImage = topic.getFirstAvatar();
                    // read topic.showSecondAvatar()
                    showSecondImage = topic.showSecondAvatar();
                    // read topic.getViewCountStr(getRoot().getContext())
                    viewCountStr = topic.getViewCountStr(getRoot().getContext());
                    // read topic.name
                    topicName = topic.getName();
                    // read topic.secondAvatar
                    secondImage = topic.getSecondAvatar();
                    // read topic.getUserCountStr(getRoot().getContext())
                    userCountStr = topic.getUserCountStr(getRoot().getContext());
                }

                    // read (topic.userList) == (null)
                    showEmptyLayout = (userList) == (null);

            // Formatted even when the topic is null, with a null argument. The count strings come
            // from the topic using the root view's context.
            viewCountViewAndroidStringContentTopicViewCountViewCountStr = viewCountView.getResources().getString(R.string.content_topic_view_count, viewCountStr);
            // The user count is formatted the same way, through the user count view's own
            // resources.
            userCountViewAndroidStringContentTopicUserCountUserCountStr = this.userCountView.getResources().getString(R.string.content_topic_user_count, userCountStr);
        }
        // Same mask as above, so the computed values are always applied in the same pass that
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            // For each avatar the visibility comes from the topic's show flag and the image URL
            // from the matching avatar getter, applied in order: first, second, third.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.firstAvatarView, showFirstImage);
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.firstAvatarView, firstImage, null, null, null, null, false, 0, 0, 0, null, null, true);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.secondAvatarView, showSecondImage);
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.secondAvatarView, secondImage, null, null, null, null, false, 0, 0, 0, null, null, true);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.thirdAvatarView, showThirdImage);
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.thirdAvatarView, thirdImage, null, null, null, null, false, 0, 0, 0, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewCountViewAndroidStringContentTopicViewCountViewCountStr);
            // Receives true exactly when the topic has no user list, which includes a null topic.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.emptyLayout, showEmptyLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCountView, userCountViewAndroidStringContentTopicUserCountUserCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, topicName);
        }
    }
}
