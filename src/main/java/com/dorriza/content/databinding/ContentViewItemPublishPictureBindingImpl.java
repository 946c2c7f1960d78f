/*
 * Binds one image URL into a picture item layout. setUrl, or setVariable with BR.item, stores the
 * string, sets a dirty bit and asks for a rebind; executeBindings later loads that URL into
 * thirdPicture. The add and delete image views are found and passed to the parent class, but no
 * values are bound to them. mDirtyFlags is the state shared between the setter and the binding
 * pass, and it is read and changed under the object's lock.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;

public class ContentViewItemPublishPictureBindingImpl extends ContentViewItemPublishPictureBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the add and delete ids to slots 2 and 3 of the bindings array. Slot 0 holds the root
     * FrameLayout and slot 1 the tagged thirdPicture view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }
    // views
    public final FrameLayout mboundView0;

    public ContentViewItemPublishPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3, the highest of which is the delete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ContentViewItemPublishPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing these tags removes the markers the view lookup used to place each view in its
        // slot.
        this.mboundView0.setTag(null);
        this.thirdPicture.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first pass writes thirdPicture even if no URL is
        // ever set; in that case url is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Bit 0x1, set by setUrl, means the URL changed.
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
        // Any id other than BR.item returns false, so the caller knows the value was not taken.
        if (BR.item == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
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
            // The flags are copied and cleared under the lock. A setUrl that arrives during the
            // pass then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = this.mUrl;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the image loads.
        // After setUrl they include 0x1, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapterKt.setImageUrl(this.thirdPicture, url, null, null, null, null, false, 0, 0, 0, null, null, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
