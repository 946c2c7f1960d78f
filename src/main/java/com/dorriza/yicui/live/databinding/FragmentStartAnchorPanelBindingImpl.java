/*
 * Binds a PushModel to the panel's views in both directions. The model's roomName field fills an
 * EditText and its cover field loads an image into backView, and text typed into the EditText is
 * written back into roomName. setPushModel and the two field observers set bits in dirtyFlags, and
 * executeBindings copies and clears those bits so it refreshes only the views those bits affect.
 * Each pass that reads the fields registers them again, so after the model is replaced the
 * observers watch the new model's fields. The text watcher that does the write-back is installed
 * only on a full invalidation.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;

public class FragmentStartAnchorPanelBindingImpl extends FragmentStartAnchorPanelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found only by id to its slot in the bindings array. Slots 0 to 2 hold the
        // root, backView and editText, which are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.userInfo, 4);
        sViewsWithIds.put(R.id.focus, 5);
        sViewsWithIds.put(R.id.protocol, 6);
        sViewsWithIds.put(R.id.start_live, 7);
        sViewsWithIds.put(R.id.live_overturn, 8);
        sViewsWithIds.put(R.id.live_setting, 9);
        sViewsWithIds.put(R.id.live_ratio, 10);
        sViewsWithIds.put(R.id.live_goods, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.EditText editText;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and stores it in pushModel.roomName. executeBindings
        // attaches this listener to the EditText during a full invalidation.
        @Override
        public void onChange() {
            // Inverse of pushModel.roomName.get()
            //         is pushModel.roomName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // pushModel != null
            boolean pushModelJavaLangObjectNull = false;
            // pushModel.roomName
            androidx.databinding.ObservableField<java.lang.String> pushModelRoomName = null;
            // pushModel
            com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel pushModel = mPushModel;
            // pushModel != null
            pushModelJavaLangObjectNull = (pushModel) != (null);
            // With no model bound, the typed text is dropped and nothing is stored.
            if (pushModelJavaLangObjectNull) {

                // pushModel.roomName != null
                boolean pushModelRoomNameJavaLangObjectNull = false;
                // pushModel.roomName
                pushModelRoomName = pushModel.getRoomName();

                pushModelRoomNameJavaLangObjectNull = (pushModelRoomName) != (null);
                if (pushModelRoomNameJavaLangObjectNull) {

                    // Setting the field can notify the observer registered in slot 0, which marks
                    // flag 0x1, so a later pass refreshes editText from the field.
                    pushModelRoomName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending changes, decoded in the flag mapping at the end. The constructor's call
     * to invalidateAll replaces this starting value with 0x8.
     */
    public long dirtyFlags = -1L;

    public FragmentStartAnchorPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into slots 0 to 11 and uses sViewsWithIds to place slots 3
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentStartAnchorPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Reserves two observable slots: 0 for pushModel.roomName and 1 for pushModel.cover,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.editText = (android.widget.EditText) bindings[2];
        this.editText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, which fills both views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings,
                // so any other pending bits would add nothing.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a full invalidation that has not
            // run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is roomName and 1 is cover. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCoverFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 for roomName. Returning true asks the
        // base class to schedule a rebind, while false leaves the views unchanged.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCoverFieldChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // A cover change marks bit 0x2, which makes executeBindings reload backView
                    // but leaves editText alone.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the pushModel variable is accepted. Any other id returns false, telling the caller
        // the value was not applied.
        if (BR.pushModel == variableId) {
            setPushModel((com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushModel(@Nullable com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel PushModel) {
        this.mPushModel = PushModel;
        synchronized(this) {
            // Bit 0x4 passes both the 0xd and 0xe masks, so a new model refreshes the text and the
            // image but does not reinstall the watcher.
            dirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's pushModel property hear about the new model.
        notifyPropertyChanged(BR.pushModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // pushModel
        com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel pushModel = mPushModel;
        // pushModel.cover
        androidx.databinding.ObservableField<java.lang.String> pushModelCover = null;
        // pushModel.roomName
        androidx.databinding.ObservableField<java.lang.String> pushModelRoomName = null;
        // pushModel != null
        boolean pushModelJavaLangObjectNull = false;
        // pushModel != null
        boolean pushModelJavaLangObjectNull_1 = false;
        // pushModel.cover.get()
        java.lang.String pushModelCoverGet = null;
        // pushModel.roomName.get()
        java.lang.String pushModelRoomNameGet = null;
        // pushModel.cover.get()
        java.lang.String pushModelCoverGet_1 = null;

        // 0xf covers all four flags; when none is set, no model field is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines roomName (0x1), pushModel (0x4) and invalidate all (0x8). For example,
            // a roomName change alone gives 0x1, which passes this mask but not 0xe, so the text
            // updates and the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                // pushModel != null
                pushModelJavaLangObjectNull_1 = (pushModel) != (null);
                if (pushModelJavaLangObjectNull_1) {

                    // pushModel.roomName
                    pushModelRoomName = pushModel.getRoomName();
                }

                // Registers slot 0 again on every pass so the observer follows the current model's
                // roomName field. With a null model, null is registered.
                updateRegistration(0, pushModelRoomName);

                if (pushModelRoomName != null) {
                    // read pushModel.roomName.get()
                    pushModelRoomNameGet = pushModelRoomName.get();
                }
            }
            // 0xe combines cover (0x2), pushModel (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // pushModel != null
                    pushModelJavaLangObjectNull = (pushModel) != (null);
                    if (pushModelJavaLangObjectNull) {

                        // pushModel.cover
                        pushModelCover = pushModel.getCover();
                    }

                    // Works like slot 0, but for the cover field.
                    updateRegistration(1, pushModelCover);

                    if (pushModelCover != null) {
                        // read pushModel.cover.get()
                        pushModelCoverGet_1 = pushModelCover.get();
                    }

                    pushModelCoverGet = pushModelCoverGet_1;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // pushModelCoverGet stays null when the model or its cover field is null, and that
            // null is still passed to loadImage.
            ImageEngineAdapterKt.loadImage(this.backView, pushModelCoverGet, null, null, false, 0, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Handles null the same way: a missing model or roomName field passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, pushModelRoomNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so a new model or a field change keeps the watcher
            // already attached. The three null callbacks mean only editTextandroidTextAttrChanged
            // is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pushModel.roomName
        flag 1 (0x2L): pushModel.cover
        flag 2 (0x4L): pushModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
