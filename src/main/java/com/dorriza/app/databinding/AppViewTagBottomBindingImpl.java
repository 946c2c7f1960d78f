/*
 * Drives one action button from TagModel.loading. When loading is true, the button gets a stroke
 * background, colorPrimary text and the add-group string. When false, it gets the filled
 * background, white text and the confirm string. setTagModel sets 0x2. executeBindings registers
 * the loading flag as observed field 0, so each toggle sets 0x1 through onChangeSelected and
 * refreshes all three properties. invalidateAll sets 0x4 for a full refresh.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppViewTagBottomBindingImpl extends AppViewTagBottomBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public AppViewTagBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppViewTagBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and executeBindings fills it with tagModel.loading.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and passes the 0x7 mask.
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
        // The model arrives under BR.model; any other id returns false.
        if (BR.model == variableId) {
            setTagModel((com.dorriza.app.ui.fragment.tag.TagModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagModel(com.dorriza.app.ui.fragment.tag.TagModel TagModel) {
        this.mTagModel = TagModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ObservableBoolean in slot 0 is tagModel.loading, as registered in
                // executeBindings.
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only a whole-value change marks the binding dirty; returning true asks the framework to
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.app.ui.fragment.tag.TagModel tagModel = mTagModel;
        boolean tagModelLoadingGet = false;
        androidx.databinding.ObservableBoolean tagModelLoading = null;
        android.graphics.drawable.Drawable actionTextBackground = null;
        int actionTextColor = 0;
        java.lang.String actionTextString = null;

        // Any of the three bits refreshes the button. For example, when loading becomes true, the
        // field sets 0x1, and 0x1 & 0x7 is non-zero, so the stroke background, colorPrimary and
        // the add-group text are applied. A null model leaves loading false, which gives the
        // filled, white, confirm state.
        if ((dirtyFlags & 0x7L) != 0) {
            if (tagModel != null) {
                // read tagModel.loading
                tagModelLoading = tagModel.getLoading();
            }
            // Moves observer slot 0 to the current model's loading flag, or clears it when there
            // is no model, so a replaced model stops driving the button.
            updateRegistration(0, tagModelLoading);

            if (tagModelLoading != null) {
                // read tagModel.loading.get()
                tagModelLoadingGet = tagModelLoading.get();
            }
            // The branch bits are set in the local copy of the flags only, to record which state
            // was chosen; mDirtyFlags is not changed here.
            if ((dirtyFlags & 0x7L) != 0) {
                if (tagModelLoadingGet) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

            // read tagModel.loading.get() ? @drawable/app_button_stroke_bg : @drawable/app_button_bg
            actionTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), tagModelLoadingGet ? R.drawable.app_button_stroke_bg : R.drawable.app_button_bg);
            // read tagModel.loading.get() ? @color/colorPrimary : @color/white
            actionTextColor = getColorFromResource(actionText, tagModelLoadingGet ? R.color.colorPrimary : R.color.white);
            // read tagModel.loading.get() ? @string/app_tag_add_group : @string/confirm
            actionTextString = actionText.getResources().getString(tagModelLoadingGet ? R.string.app_tag_add_group : R.string.confirm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The background, text and color are applied together from one read of loading.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, actionTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
            this.actionText.setTextColor(actionTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagModel.loading
        flag 1 (0x2L): tagModel
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of tagModel.loading.get()
    flag mapping end*/
}
