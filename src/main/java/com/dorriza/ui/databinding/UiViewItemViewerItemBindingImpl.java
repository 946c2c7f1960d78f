/*
 * Binds an image address string to a PhotoView, which is itself the layout root. setImageUrl
 * stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits, and when 0x1 or 0x2 is set it passes the string to loadImage with fixed values for the
 * other arguments.
 */
package com.dorriza.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.BR;

public class UiViewItemViewerItemBindingImpl extends UiViewItemViewerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    };


    // views
    public final com.github.chrisbanes.photoview.PhotoView imageView;

    public UiViewItemViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, so bindings[0] is the root PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public UiViewItemViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.imageView = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
        // The image string is taken under the item variable id, so callers must pass it with that
        // id. Other ids return false.
        if (BR.item == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Change notification is sent under the item id as well, matching the id setVariable
        // accepts.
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
            // Zeroing under the lock keeps any bit set by a concurrent setImageUrl for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageUrl
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // The string is passed as is, null included. The remaining arguments are the same
            // fixed null, null, false, 0, false, false on every load.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.imageView, imageUrl, null, null, false, 0, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
