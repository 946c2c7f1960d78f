/*
 * Fills a goods item from a LiveGoods. The cover image goes into mboundView1, the position text
 * into mboundView2 and the price and name into their TextViews, and mboundView3 is made visible
 * only when isExplain() returns 1. setGoods sets bit 0x1 and requests a rebind; executeBindings
 * reads every value once and writes all the views together. LiveGoods is not observed, so edits
 * inside it appear only after setGoods or invalidateAll.
 */
package com.dorriza.live.databinding;

import android.view.View;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveGoods;

public class LiveViewItemGoodsBindingImpl extends LiveViewItemGoodsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cover, priceText and buy have ids but no expressions, so they are placed by id in slots
        // 6 to 8; slots 1 to 5 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.buy, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public LiveViewItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LiveViewItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example,
        // bindings[8] comes first as buy and bindings[4] comes last as name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings treats
                // like a goods change.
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
        // The goods item arrives under BR.item; other ids return false without touching mGoods.
        if (BR.item == variableId) {
            setGoods((com.dorriza.live.model.LiveGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(LiveGoods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String goodsCover = null;
        com.dorriza.live.model.LiveGoods goods = mGoods;
        int goodsIsExplain = 0;
        boolean goodsIsExplainInt1 = false;
        java.lang.String goodsName = null;
        java.lang.String goodsPosition = null;
        java.lang.String goodsPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods all strings stay null and goodsIsExplain stays 0, so the texts
                // are cleared, loadImage gets a null cover and mboundView3 gets setVisible(false).
                if (goods != null) {
                    // read goods.cover
                    goodsCover = goods.getCover();
                    // read goods.isExplain
                    goodsIsExplain = goods.isExplain();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.position
                    goodsPosition = goods.getPosition();
                    // read goods.getPriceStr(root context)
                    goodsPriceStr = goods.getPriceStr(getRoot().getContext());
                }


                // read goods.isExplain() == 1
                goodsIsExplainInt1 = (goodsIsExplain) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover goes to the shared image adapter with every optional argument set to null,
            // 0 or false.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.mboundView1, goodsCover, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsPosition);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.mboundView3, goodsIsExplainInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, goodsPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, goodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
