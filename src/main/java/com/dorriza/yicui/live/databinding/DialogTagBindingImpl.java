/*
 * Concrete binding that shows a tag model's observable name in the name view. setModel and
 * name-field changes set dirty bits and request a rebind. executeBindings swaps those bits out
 * under the lock, re-registers on the model's name field and writes its value as the view's text.
 */
package com.dorriza.yicui.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.yicui.live.BR;
import com.dorriza.yicui.live.R;
import com.dorriza.yicui.live.ui.dialog.tag.TagModel;

public class DialogTagBindingImpl extends DialogTagBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.save, 3);
        viewIdMap.put(R.id.content, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DialogTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public DialogTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1. Id 0 is the name field registered in executeBindings().
        super(bindingComponent, root, 1, (ImageView) bindings[2], (FrameLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onNameChanged((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is taken; any other id reports false and changes nothing.
        if (BR.model == variableId) {
            this.setModel((TagModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(TagModel model) {
        // The field is assigned before bit 2 is set, so the next executeBindings() reads the new model.
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Bit 1 is set only for a whole-object change of the name field; other property ids are
     * ignored.
     */
    public final boolean onNameChanged(ObservableField<String> name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TagModel model = this.model;
        String nameField = null;
        // Mask 7 covers bit 1 (name changed), bit 2 (model set) and bit 4 (full rebind), so any of
        // them re-reads the name. For example, setModel leaves 2, and 2 & 7 = 2.
        long varianceDirtyFlags = dirtyFlags & 7L;
        if (varianceDirtyFlags != 0L) {
            ObservableField<String> name = null;
            if (model != null) {
                name = model.getTagName();
            }

            // Registering under id 0 moves the observer to the current name field, or removes it
            // when the model or field is null.
            updateRegistration(0, name);
            if (name != null) {
                nameField = name.get();
            }
        }

        if (varianceDirtyFlags != 0L) {
            // A null model or name passes null, which the TextView shows as empty text.
            TextViewBindingAdapter.setText(this.nameView, nameField);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit and falls inside mask 7 in executeBindings().
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

}
