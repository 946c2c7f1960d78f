/*
 * Binds a Content's cover image into the cover view of the long-video top area. setContent or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings clears the bits under the
 * lock and loads the cover URL when either bit is set. The back view and play layout are mapped
 * but receive no bound data.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Content;

public class ContentViewLongvideoTopBindingImpl extends ContentViewLongvideoTopBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The play layout and back views are found by id into slots 2 and 3; the root (0) and
        // cover (1) come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playLayout, 2);
        sViewsWithIds.put(R.id.back, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ContentViewLongvideoTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ContentViewLongvideoTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: back is slot 3, cover slot 1 and play
        // layout slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.coverView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh and 0x1 marks new content; the 0x3 mask in
                // executeBindings accepts either.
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
        // Content is set under BR.item; any other id returns false.
        if (BR.item == variableId) {
            setContent((Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(Content content) {
        this.mContent = content;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Content content = mContent;
        String contentCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // A null Content leaves the URL null, and that null is still passed to the
                    // image loader.
                    contentCover = content.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapterKt.loadImage(this.coverView, contentCover, null, null, null, null, false, 0, 0, 0, null, null, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
