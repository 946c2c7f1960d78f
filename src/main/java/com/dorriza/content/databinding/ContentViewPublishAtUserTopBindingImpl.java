/*
 * Two-way binds the text held in a CtAtUserModel's ObservableField to an EditText. In the
 * model-to-view direction, setUserModel or a change to the registered field sets a dirty bit, and
 * executeBindings reads the field and writes it into the edit text. In the view-to-model
 * direction, a text watcher attached on the first full pass calls inverseListener, which copies
 * the typed text back into the field. The field is re-registered in local slot 0 on each pass, so
 * a new model or field object is followed.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel;

public class ContentViewPublishAtUserTopBindingImpl extends ContentViewPublishAtUserTopBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title, cancel, line and content-layout views are found by id into slots 2 to 5; the root
        // (0) and edit text (1) come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content_cancel, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
    }

    public ContentViewPublishAtUserTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContentViewPublishAtUserTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
             , (TextView) bindings[3]
             , (FrameLayout) bindings[5]
             , (ConstraintLayout) bindings[0]
             , (EditText) bindings[1]
             , (View) bindings[4]
             , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 field value changed, 0x2 new model, 0x4 full refresh; the text watcher
                // is attached only on a 0x4 pass.
                mDirtyFlags = 0x4L;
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
        if (BR.userModel == variableId) {
            setUserModel((CtAtUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(CtAtUserModel userModel) {
        this.mUserModel = userModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 holding only the String field registered in
                // executeBindings.
                return onChangeField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeField(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CtAtUserModel userModel = mUserModel;
        ObservableField<String> userModelField = null;
        String userModelFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (userModel != null) {
                    userModelField = userModel.getText();
                }
                // Registering null when the model or its field is null drops the watch on any
                // earlier field.
                updateRegistration(0, userModelField);

                if (userModelField != null) {
                    userModelFieldGet = userModelField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
             // The library's setText leaves the view alone when the text is unchanged, so text
             // written back by inverseListener does not reset the edit text on the next pass.
             TextViewBindingAdapter.setText(this.editText, userModelFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // With null before, on and after callbacks, the watcher only calls inverseListener on
            // each text change; the constructor's invalidateAll makes this happen on the first
            // pass.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inverseListener);
        }
    }
    // writes the edited text back into the model's field
    public InverseBindingListener inverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(editText);
            CtAtUserModel userModel = mUserModel;
            // With no model or no field, the typed text is dropped; otherwise setting the field
            // fires onChangeField, which schedules another pass.
            if (userModel != null) {
                ObservableField<String> userModelField = userModel.getText();
                if (userModelField != null) {
                    userModelField.set(callbackArg);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
