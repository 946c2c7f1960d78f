/*
 * Fills an activity list item from a MallActivity: the name, first count, order amount, and a
 * cover image that can be hidden. setActivity or setVariable stores the activity and marks bit
 * 0x1. executeBindings reads every value in one pass and writes them all whenever bit 0x1 or the
 * invalidation bit 0x2 is set. Nothing on the activity is observed, so changes to its contents
 * show only after setActivity is called again.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;

 public class MallViewItemActivityDataBindingImpl extends MallViewItemActivityDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are tagged, so no id map is needed and slots 0 to 4 come from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView coverView;
    @NonNull
    public final android.widget.TextView nameView;

    public MallViewItemActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MallViewItemActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable field is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.countView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverView = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.coverView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x2, so the first pass writes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.idThird == variableId) {
            setActivity((com.dorriza.mall.model.MallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No comparison is made, so setting the same activity again still triggers a full rebind.
     */
    public void setActivity(@Nullable com.dorriza.mall.model.MallActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.idThird);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets its bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read into a local once, so the whole pass uses a single object even if
        // setActivity runs meanwhile.
        com.dorriza.mall.model.MallActivity activity = mActivity;
        java.lang.String activityOrderAmountStr = null;
        java.lang.String activityCover = null;
        java.lang.String activityName = null;
        boolean activityHideCover = false;
        java.lang.String activityFirstCountStr = null;

        // With a null activity, every string stays null and hideCover stays false. The texts are
        // cleared, the cover stays visible, and loadImage receives a null source.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.orderAmountStr
                    activityOrderAmountStr = activity.getOrderAmountStr();
                    // read activity.cover
                    activityCover = activity.getCover();
                    // read activity.name
                    activityName = activity.getName();
                    // read activity.firstCountStr
                    activityFirstCountStr = activity.getFirstCountStr();
                    // read activity.hideCover()
                    activityHideCover = activity.hideCover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, activityFirstCountStr);
            // Visibility is set before the image load, so loadImage is still called with its
            // source when the cover is hidden.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setGone(this.coverView, activityHideCover);
            // loadImage reads the cover string taken from the activity.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.coverView, activityCover, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, activityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, activityOrderAmountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
