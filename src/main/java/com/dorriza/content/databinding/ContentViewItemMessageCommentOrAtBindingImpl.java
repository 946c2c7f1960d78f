/*
 * Binds a ContentMessage and an ObservableBoolean onto a comment-or-mention item that embeds the
 * content_view_user layout as userBinding. The setters store their variable, set a dirty bit and
 * request a rebind. onFieldChange maps local field 0 to userBinding and local field 1 to
 * boolObservable. executeBindings reads the message values when bit 2 or bit 3 is set, hands the
 * observable down when bit 1 or bit 3 is set, and ends every pass by running the nested binding.
 */
package com.dorriza.content.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.ContentMessage;
import com.dorriza.content.model.ContentUser;

import java.util.Date;

public class ContentViewItemMessageCommentOrAtBindingImpl extends ContentViewItemMessageCommentOrAtBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count given to mapBindings. The root at index 0 includes
        // content_view_user, whose binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"content_view_user"}
            , new int[] {5}
            , new int[] {R.layout.content_view_user});
        // Null because every mapped view here takes part in a binding expression.
        sViewsWithIds = null;
    }

    // bit 0: userBinding, bit 1: boolObservable, bit 2: message, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public ContentViewItemMessageCommentOrAtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContentViewItemMessageCommentOrAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, which gives slot 0 to userBinding and slot 1 to
        // boolObservable in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ContentViewUserBinding) bindings[5]
            );
        this.textContent.setTag(null);
        this.likeIcon.setTag(null);
        this.replyText.setTag(null);
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers not handled here report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBinding((ContentViewUserBinding) object, fieldId);
            case 1 :
                return onChangeBoolObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserBinding(ContentViewUserBinding UserBinding, int fieldId) {
        // Only a whole-object change marks bit 0. Bit 0 lies outside the 0xc and 0xa masks, so it
        // triggers a pass without redoing this binding's own views; that pass still ends in
        // executeBindingsOn(userBinding).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBoolObservable(ObservableBoolean BoolObservable, int fieldId) {
        // An ObservableBoolean reports set() as a whole-object change, so BR._all is the id that
        // marks bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested user row uses the same lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setMessage((ContentMessage) variable);
        }
        else if (BR.showFollow == variableId) {
            setBoolObservable((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoolObservable(ObservableBoolean BoolObservable) {
        // Watches the new observable in slot 1 in place of any earlier one, so a later set() on it
        // arrives through onFieldChange with local field id 1.
        updateRegistration(1, BoolObservable);
        this.mBoolObservable = BoolObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }

        /**
         * The message is not observed. Edits to a ContentMessage show only after setMessage is
         * called again or after invalidateAll.
         */
        public void setMessage(ContentMessage Message) {
            this.mMessage = Message;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptyMMessageImageBoolean = false;
        Date mMessageCreateTime = null;
        int mMessageLike = 0;
        String messageContent = null;
        ContentUser messageUser = null;
        ObservableBoolean boolObservable = mBoolObservable;
        String messageImage = null;
        ContentMessage message = mMessage;
        boolean messageIsLike = false;
        String messageGetReplyTextMMessageContext = null;
        CharSequence messageGetDescMMessageContext = null;
        Drawable messageIsLikeBooleanDrawableCtIcLikeSelectSsR1DrawableCtIcLikeSs = null;

        // 0xc is the message bit or the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null message leaves every value at its default: isLike 0, a null image and
                // null texts.
                if (message != null) {
                    // read message.isLike()
                    mMessageLike = message.isLike();
                    // read message.getUser()
                    messageUser = message.getUser();
                    // read message.getCreateTime()
                    mMessageCreateTime = message.getCreateTime();
                    // read message.getDesc(context)
                    messageGetDescMMessageContext = message.getDesc(getRoot().getContext());
                    // read message.getImage()
                    messageImage = message.getImage();
                    // read message.getContent()
                    messageContent = message.getContent();
                    // read message.getReplyText(context)
                    messageGetReplyTextMMessageContext = message.getReplyText(getRoot().getContext());
                }


            // read message.isLike() == 1
            messageIsLike = (mMessageLike) == (1);
            // read TextUtils.isEmpty(message.getImage())
            isEmptyMMessageImageBoolean = TextUtils.isEmpty(messageImage);
            if ((dirtyFlags & 0xcL) != 0) {
                if(messageIsLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // isLike returns an int, and only the value 1 selects ct_ic_like_select_ss. For
                // example, 0 or 2 both give the plain ct_ic_like_ss icon.
                if(messageIsLike) {
                    messageIsLikeBooleanDrawableCtIcLikeSelectSsR1DrawableCtIcLikeSs = AppCompatResources.getDrawable(this.likeIcon.getContext(), R.drawable.ct_ic_like_select_ss);
                }
                else {
                    messageIsLikeBooleanDrawableCtIcLikeSelectSsR1DrawableCtIcLikeSs = AppCompatResources.getDrawable(this.likeIcon.getContext(), R.drawable.ct_ic_like_ss);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (boolObservable != null) {
                // read boolObservable.get()
                boolObservable.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.textContent, messageContent);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, messageIsLikeBooleanDrawableCtIcLikeSelectSsR1DrawableCtIcLikeSs);
            TextViewBindingAdapter.setText(this.replyText, messageGetReplyTextMMessageContext);
            // TextUtils.isEmpty is true for both null and "", so the cover hides when there is no
            // image. loadImage is still called afterwards with that same value.
            ViewAdapterKt.setGone(this.coverImage, isEmptyMMessageImageBoolean);
            ImageAdapterKt.loadImage(this.coverImage, messageImage, null, null, null, null, false, 0, 0, 0, null, null, false);
            // These nested setters request a rebind of userBinding, which the executeBindingsOn
            // call at the end of this method carries out.
            this.userBinding.setCreateTime(mMessageCreateTime);
            this.userBinding.setDesc(messageGetDescMMessageContext);
            this.userBinding.setUser(messageUser);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Hands down the observable itself, not its current value, so the user row can follow
            // later changes to it.
            this.userBinding.setShowFollow(boolObservable);
        }
        // Runs the nested binding on every pass, whatever the bits were. The nested binding
        // decides from its own dirty mask what to update.
        executeBindingsOn(userBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both the 0xc and 0xa masks, so the message values and the
            // observable are all rebound on the next pass. The nested binding is fully invalidated
            // as well.
            mDirtyFlags = 0x8L;
        }
        userBinding.invalidateAll();
        requestRebind();
    }
}
