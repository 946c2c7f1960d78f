/*
 * Keeps the input field and model.messageInput in step in both directions. setModel and changes to
 * the observed ObservableField set dirty bits. executeBindings reads and clears those bits,
 * registers the field as local field 0 and writes its text into the input. On the first pass it
 * also attaches a text watcher, whose listener copies typed text back into the field.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;

/**
 * An implementation of LiveDialogEditCommentBinding: the input is bound both ways to
 * model.messageInput.
 */
public class LiveDialogEditCommentBindingImpl extends LiveDialogEditCommentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only quick and send are looked up by id. The input still fills slot 1 of the bindings
        // array, and the constructor reads it from there.
        sViewsWithIds.put(R.id.quick, 2);
        sViewsWithIds.put(R.id.send, 3);
    }
    // views
    public final LinearLayout rootLayout;

    // Inverse of model.messageInput.get() is model.messageInput.set(text)
    private InverseBindingListener inputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text whenever the watcher reports an edit. With no model, or a
            // null messageInput field, the edit stays only in the view.
            String inputText = TextViewBindingAdapter.getTextString(input);
            LiveRoomModel model = mModel;
            if (model != null) {
                ObservableField<String> modelMessageInput = model.getMessageInput();
                if (modelMessageInput != null) {
                    modelMessageInput.set(inputText);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDialogEditCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiveDialogEditCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.input.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but it also passes the 0x7 checks in executeBindings. A full
            // invalidation therefore refreshes the text as well as attaching the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelMessageInputChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onModelMessageInputChanged(ObservableField<String> modelMessageInput, int fieldId) {
        // Only a whole-object notification marks the text dirty. ObservableField.set reports its
        // change with BR._all, so a set() on messageInput sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(LiveRoomModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, so the next pass re-reads its
            // messageInput and registers it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((LiveRoomModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRoomModel model = mModel;
        ObservableField<String> modelMessageInput = null;
        String modelMessageInputGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelMessageInput = model.getMessageInput();
                }
                // This runs even when the field is null, which drops the listener from a previous
                // model's field. With a real field, later set() calls reach onFieldChange.
                updateRegistration(0, modelMessageInput);

                if (modelMessageInput != null) {
                    modelMessageInputGet = modelMessageInput.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field clears the input. Example: setModel with message "hi" leaves
            // flags at 0x2, so the input gets "hi" and no watcher is attached. setText skips equal
            // text, so the watcher's own echo does not reset the cursor.
            TextViewBindingAdapter.setText(this.input, modelMessageInputGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.messageInput
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
