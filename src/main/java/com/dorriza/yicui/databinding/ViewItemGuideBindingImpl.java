/*
 * Shows one GuideItem. The item's data string goes to the image loader for the image view at slot
 * 1. The text view at slot 2 gets a visibility flag that is true only when the item's index equals
 * 2. setGuideItem marks bit 0x1 and schedules a rebind, and executeBindings reads the model once
 * and applies both values.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;

public class ViewItemGuideBindingImpl extends ViewItemGuideBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView mboundView1;

    public ViewItemGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, all from binding tags: root frame 0, image 1, data text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.dataText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending flags with the full-rebind bit 0x2, which the 0x3 mask below also
            // matches.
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
        // 31: id of the bound model variable
        if (31 == variableId) {
            setGuideItem((com.dorriza.yicui.model.GuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideItem(com.dorriza.yicui.model.GuideItem GuideItem) {
        // The model is stored before bit 0x1 is set under the lock, so the scheduled pass reads
        // it. Null is accepted.
        this.mGuideItem = GuideItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Copy and clear happen under the setters' lock, so a change during the pass marks a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guideItemData = null;
        boolean guideItemIndexIs2 = false;
        int guideItemIndex = 0;
        com.dorriza.yicui.model.GuideItem guideItem = mGuideItem;

        // Example: index 2 makes the visibility flag true. Any other index, including a null item
        // whose index stays 0, makes it false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps data null and index 0.
                if (guideItem != null) {
                    // read guideItem.data
                    guideItemData = guideItem.getData();
                    // read guideItem.index
                    guideItemIndex = guideItem.getIndex();
                }


                // read (guideItem.index) == (2)
                guideItemIndexIs2 = (guideItemIndex) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The data string is passed as the image source for slot 1.
            ImageEngineAdapterKt.loadImage(this.mboundView1, guideItemData, null, null, false, 0, false, false);
            ViewAdapterKt.setVisible(this.dataText, guideItemIndexIs2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideItem
        flag 1 (0x2L): null
    flag mapping end*/
}
