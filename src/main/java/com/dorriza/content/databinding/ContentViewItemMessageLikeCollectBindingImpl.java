/*
 * Binds a ContentMessage and an ObservableBoolean onto a like-or-collect item that embeds
 * content_view_user as userBinding. The setters set dirty bits and request a rebind. onFieldChange
 * marks bit 0 for userBinding and bit 1 for boolObservable. executeBindings pushes the message's
 * image, user, description and time when bit 2 or bit 3 is set, hands the observable down when bit
 * 1 or bit 3 is set, and ends every pass by running the nested binding.
 */
package com.dorriza.content.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.ContentMessage;
import com.dorriza.content.model.ContentUser;

import java.util.Date;

public class ContentViewItemMessageLikeCollectBindingImpl extends ContentViewItemMessageLikeCollectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the mapBindings slot count. The root at index 0 includes
        // content_view_user, whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"content_view_user"}
            , new int[] {2}
            , new int[] {R.layout.content_view_user});
        sViewsWithIds = null;
    }

    // bit 0: userBinding, bit 1: boolObservable, bit 2: message, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public ContentViewItemMessageLikeCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContentViewItemMessageLikeCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for userBinding and slot 1 for boolObservable.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ContentViewUserBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.likeIcon.setTag(null);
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
        // Only a whole-object change sets bit 0. That bit is outside the 0xc and 0xa masks, so the
        // resulting pass only runs the nested binding.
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
        // sets bit 1.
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
        // Passes the lifecycle owner on to the embedded user row as well.
        super.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showFollow == variableId) {
            setBoolObservable((ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setMessage((ContentMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoolObservable(ObservableBoolean BoolObservable) {
        // Moves the slot-1 listener onto the new observable, so its later set() calls reach
        // onChangeBoolObservable.
        updateRegistration(1, BoolObservable);
        this.mBoolObservable = BoolObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }

        /**
         * The message itself is not observed. Changes inside it appear only after setMessage or
         * invalidateAll.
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
        boolean messageGetImageIsEmpty = false;
        Date mMessageCreateTime = null;
        String messageGetImage = null;
        ContentUser messageUser = null;
        ObservableBoolean boolObservable = mBoolObservable;
        CharSequence messageGetDescMMessageContext = null;
        ContentMessage message = mMessage;

        // 0xc is the message bit or the full-rebind bit. A null message leaves the user,
        // description, time and image null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (message != null) {
                    // read message.getUser()
                    messageUser = message.getUser();
                    // read message.getDesc(context)
                    messageGetDescMMessageContext = message.getDesc(getRoot().getContext());
                    // read message.getCreateTime()
                    mMessageCreateTime = message.getCreateTime();
                    // read message.getImage()
                    messageGetImage = message.getImage();
                }


            // read TextUtils.isEmpty(message.getImage())
            messageGetImageIsEmpty = TextUtils.isEmpty(messageGetImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (boolObservable != null) {
                // read boolObservable.get()
                boolObservable.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // likeIcon is hidden when the message image is null or empty. The same image string is
            // then loaded into likeIcon.
            ViewAdapterKt.setGone(this.likeIcon, messageGetImageIsEmpty);
            ImageAdapterKt.loadImage(this.likeIcon, messageGetImage, null, null, null, null, false, 0, 0, 0, null, null, false);
            // Each nested setter requests a rebind of userBinding, which executeBindingsOn below
            // carries out.
            this.userBinding.setUser(messageUser);
            this.userBinding.setDesc(messageGetDescMMessageContext);
            this.userBinding.setCreateTime(mMessageCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the observable object itself, not its current value, so the user row can
            // track it.
            this.userBinding.setShowFollow(boolObservable);
        }
        // Runs on every pass. The nested binding acts only on its own dirty bits.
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
            // 0x8 is covered by both the 0xc and 0xa masks, so everything here is rebound. The
            // user row is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        userBinding.invalidateAll();
        requestRebind();
    }
}
