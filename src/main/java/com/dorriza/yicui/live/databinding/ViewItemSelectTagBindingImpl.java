/*
 * Shows a Tag in a row: its name, a count string formatted from the pattern "(%s)", and a status
 * drawable resolved with the root view's context. setTagModel marks flag 0x1 and invalidateAll
 * marks 0x2; either one makes executeBindings read all three values from the model and push them
 * to the views. The Tag is not observed, so changes inside it appear only after it is set again or
 * the binding is invalidated.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.yicui.live.BR;

public class ViewItemSelectTagBindingImpl extends ViewItemSelectTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Needs no id table: slot 0 is the root, 1 is nameText, 2 is countText and 3 is
        // statusIcon, as the constructor's casts show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView countText;

    public long dirtyFlags = -1L;

    public ViewItemSelectTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewItemSelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Reserves no observable slots, because the Tag is read, not watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.statusIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; its 0x2 bit passes the 0x3 mask just as a new model's 0x1 bit
                // does.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The Tag is stored under the item variable id, so callers must pass BR.item to set it.
        if (BR.item == variableId) {
            setTagModel((com.dorriza.yicui.live.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagModel(@Nullable com.dorriza.yicui.live.model.Tag TagModel) {
        this.mTagModel = TagModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's item property hear about the new Tag.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a Tag set during the pass marks a
            // fresh bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // tagModel
        com.dorriza.yicui.live.model.Tag tagModel = mTagModel;
        // tagModel.getName()
        java.lang.String tagModelGetName = null;
        // tagModel.getStatusSrc(getRoot().getContext())
        android.graphics.drawable.Drawable tagModelGetStatusSrcGetRootGetContext = null;
        // tagModel.countStr("(%s)")
        java.lang.String tagModelCountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Tag all three values stay null and are still passed to the views
                // below.
                if (tagModel != null) {
                    // read tagModel.countStr("(%s)")
                    tagModelCountStr = tagModel.countStr("(%s)");
                    // read tagModel.getName()
                    tagModelGetName = tagModel.getName();
                    // read tagModel.getStatusSrc(getRoot().getContext())
                    tagModelGetStatusSrcGetRootGetContext = tagModel.getStatusSrc(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views update together whenever either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, tagModelCountStr);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, tagModelGetStatusSrcGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tagModelGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
