/*
 * Loads one image URL into an ImageView inside a ConstraintLayout root. setImageUrl, or
 * setVariable with BR.item, stores the string and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the bits under the lock. When either bit is set, it resolves the
 * default_v_img drawable and passes it to loadImage together with the URL.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentViewItemImgBindingImpl extends ContentViewItemImgBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentViewItemImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            // The variable must be a String or null, and any other type throws ClassCastException.
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and cleared together under the lock, so a URL set during this
            // pass leads to another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable defaultImageDrawable = null;
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
                // Resolved from imageView's context on every bind rather than cached.
                defaultImageDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_v_img);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable goes in as the fourth argument, and a null URL is still passed through
            // to loadImage.
            ImageAdapterKt.loadImage(this.imageView, imageUrl, null, defaultImageDrawable, null, null, false, 0, 0, 0, null, null, false);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
