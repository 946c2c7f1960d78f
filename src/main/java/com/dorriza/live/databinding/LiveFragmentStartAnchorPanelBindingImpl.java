/*
 * Two-way binds the anchor start panel to a PushModel. The model's cover field drives coverImage
 * and its roomName field drives the title input, while edits in the input flow back into roomName
 * through an inverse listener. Setters and field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings reads only the dirty parts, re-registers listeners on the fields it
 * read, and writes the views. It installs the text watcher only on a full invalidation.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel;

public class LiveFragmentStartAnchorPanelBindingImpl extends LiveFragmentStartAnchorPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are views found by ID; slots 0 to 2 are the root, the cover image and the
        // title input.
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

    public final ConstraintLayout root;
    public final ImageView coverImage;
    public final EditText titleInput;
    // Writes the edited title back into pushModel.roomName
    public InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its roomName field is null, the typed text is dropped. Writing
            // roomName fires onChangeTitle and schedules a rebind that sets the same text back.
            // TextViewBindingAdapter.setText skips unchanged text, so the round trip stops there.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            PushModel pushModel = mPushModel;
            if (pushModel != null) {
                ObservableField<String> pushModelRoomName = pushModel.getRoomName();
                if (pushModelRoomName != null) {
                    pushModelRoomName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public LiveFragmentStartAnchorPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LiveFragmentStartAnchorPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be watched: roomName at local id 0 and cover at id 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleInput = (EditText) bindings[2];
        this.titleInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 means rebind everything; setPushModel raises 0x4, a cover change 0x2 and a
            // roomName change 0x1.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The push model is registered under the variable id BR.model.
        if (BR.model == variableId) {
            setPushModel((PushModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPushModel(PushModel pushModel) {
        this.mPushModel = pushModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids match updateRegistration below: 0 is the room name, 1 the cover.
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCover((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCover(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> pushModelRoomName = null;
        String pushModelRoomNameGet = null;
        PushModel pushModel = mPushModel;
        ObservableField<String> pushModelCover = null;
        String pushModelCoverGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the invalidate, push-model and roomName bits, and 0xe swaps roomName for
            // cover; so a cover change alone, 0x2, skips the title read and leaves the input
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (pushModel != null) {
                    // read pushModel.roomName
                    pushModelRoomName = pushModel.getRoomName();
                }
                // Re-registering on each pass moves the listener onto the current model's field,
                // or clears it when the model or field is null.
                updateRegistration(0, pushModelRoomName);


                if (pushModelRoomName != null) {
                    // read pushModel.roomName.get()
                    pushModelRoomNameGet = pushModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (pushModel != null) {
                    // read pushModel.cover
                    pushModelCover = pushModel.getCover();
                }
                updateRegistration(1, pushModelCover);


                if (pushModelCover != null) {
                    // read pushModel.cover.get()
                    pushModelCoverGet = pushModelCover.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageEngineAdapterKt.loadImage(this.coverImage, pushModelCoverGet, null, null, false, 0, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, pushModelRoomNameGet);
        }
        // Only the full-invalidate bit installs the watcher, so it is attached after construction
        // or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputandroidTextAttrChanged);
        }
    }
}
