/*
 * Fills a goods item from a MallSelectSpu: the cover image, the title, a formatted stock line, and
 * a price text built with the root view's context. setSpu or setVariable stores the SPU and marks
 * bit 0x1. executeBindings re-reads all values and writes all four views whenever bit 0x1 or the
 * invalidation bit 0x2 is set. The SPU is not observed, so edits to it appear only after setSpu is
 * called again.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;
import com.dorriza.mall.R;

 public class MallViewItemChooseRoleGoodsBindingImpl extends MallViewItemChooseRoleGoodsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose, 5);
        // Views found by id go to slots 5 and 6. Slots 0 to 4 hold the views found by tag: the
        // root, the image that shows the cover, then the title, stock and price views.
        sViewsWithIds.put(R.id.cover, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView coverView2;

    public MallViewItemChooseRoleGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five tagged views plus the two located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MallViewItemChooseRoleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cover URL is loaded into coverView2, the tagged image in slot 1.
        this.coverView2 = (android.widget.ImageView) bindings[1];
        this.coverView2.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first full pass before any SPU is set.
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
            setSpu((com.dorriza.mall.model.MallSelectSpu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same SPU again still requests a rebind.
     */
    public void setSpu(@Nullable com.dorriza.mall.model.MallSelectSpu Spu) {
        this.mSpu = Spu;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.mall.model.MallSelectSpu spu = mSpu;
        java.lang.String stockViewAndroidStringMallStockSpuStock = null;
        java.lang.String spuTitle = null;
        java.lang.String spuCover = null;
        java.lang.CharSequence spuPriceStr = null;
        int spuStock = 0;

        // A null SPU leaves stock at 0, so the stock line is still formatted with 0, while the
        // title, cover and price stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // getPriceStr needs a Context, which is taken from the root view, and its
                // CharSequence result goes to setText unchanged.
                if (spu != null) {
                    // read spu.cover
                    spuCover = spu.getCover();
                    // read spu.title
                    spuTitle = spu.getTitle();
                    // read spu.stock
                    spuStock = spu.getStock();
                    // read spu.getPriceStr(context)
                    spuPriceStr = spu.getPriceStr(getRoot().getContext());
                }


                // read com.dorriza.mall.R.string.mall_stock
                stockViewAndroidStringMallStockSpuStock = stockView.getResources().getString(R.string.mall_stock, spuStock);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together, so any change to the SPU repeats the image load
            // as well as rewriting the texts.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.coverView2, spuCover, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, spuPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, stockViewAndroidStringMallStockSpuStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, spuTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spu
        flag 1 (0x2L): null
    flag mapping end*/
}
