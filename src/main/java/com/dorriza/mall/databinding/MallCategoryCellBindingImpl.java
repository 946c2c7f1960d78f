/*
 * Binds the category cell layout by turning a badge count into the container's height.
 * setBadgeCount or setVariable stores the count, marks a dirty bit and requests a rebind, and
 * executeBindings later applies the count. The dirty bits are read and cleared under the instance
 * lock. No observable field is watched, so the height changes only when the count is set again.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;
import com.dorriza.mall.R;

 public class MallCategoryCellBindingImpl extends MallCategoryCellBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and each number is that view's slot in
        // the bindings array, after slot 0 (root) and slot 1 (container).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ui_tab_app_cell_header, 2);
        sViewsWithIds.put(R.id.ui_tabs, 3);
        sViewsWithIds.put(R.id.ui_more, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MallCategoryCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the container and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MallCategoryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered. The slot order here must
        // match the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidation bit, so the first pass
        // binds everything.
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
        if (BR.idSecond == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same value again still marks bit 0x1 and requests
     * a rebind.
     */
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.idSecond);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer badgeCount = mBadgeCount;
        int viewHeightBadgeCount = 0;

        // Mask 0x3 joins the count bit and the full-invalidation bit. safeUnbox turns a null count
        // into 0, so with no count the container gets height 0, while a count of 3 passes 3 to
        // setViewHeight.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read safeUnbox(badgeCount)
                    viewHeightBadgeCount = safeUnbox(badgeCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setViewHeight(this.container, viewHeightBadgeCount, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeCount
        flag 1 (0x2L): null
    flag mapping end*/
}
