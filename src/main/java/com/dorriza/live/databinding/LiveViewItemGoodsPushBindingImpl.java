/*
 * Binds a LiveGoods to a goods item with two action buttons. The item shows cover, position, name
 * and price, formatted sales and stock counts, and buttons whose text and background follow
 * isEnable() and isExplain(). Each of those ints counts as on only when it equals 1. Enable picks
 * live_down over live_up; explain picks live_explain_cancel over live_explain and also shows
 * mboundView3. setGoods sets bit 0x1 and requests a rebind, and executeBindings reads all fields
 * once, derives the strings and writes all eleven view properties in one pass. LiveGoods is not
 * observed, so changes inside it appear only after setGoods or invalidateAll.
 */
package com.dorriza.live.databinding;

import android.view.View;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.model.LiveGoods;

public class LiveViewItemGoodsPushBindingImpl extends LiveViewItemGoodsPushBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cover and priceText are placed by id in slots 10 and 11; slots 1 to 9 are the views with
        // bindings and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.priceText, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public LiveViewItemGoodsPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, nine bound views and the two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LiveViewItemGoodsPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so bindings[10], the cover, comes
        // first and bindings[4], the name, comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Both buttons carry binding expressions, so their tags are cleared along with those of
        // the other bound views.
        this.enableButton.setTag(null);
        this.explainButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.sales.setTag(null);
        this.stock.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings treats it like a
                // goods change and refreshes every view.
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
        // Only BR.item is accepted; other ids return false and leave mGoods unchanged.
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
            // 0x1 marks the goods as changed. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules the pass.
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
        // Copies and clears the flags under the lock, so a setGoods during binding sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsStockIntJavaLangStringInt = null;
        java.lang.String goodsSalesIntJavaLangStringInt = null;
        java.lang.String goodsPosition = null;
        java.lang.String goodsPriceStr = null;
        int goodsEnable = 0;
        boolean goodsEnableInt1 = false;
        int goodsStock = 0;
        java.lang.String goodsName = null;
        int goodsExplain = 0;
        boolean goodsExplainInt1 = false;
        android.graphics.drawable.Drawable goodsEnableBg = null;
        java.lang.String goodsEnableInt1ComExampleDorrizaLiveRViewStringLiveDownComExampleDorrizaLiveRViewStringLiveUp = null;
        int goodsSales = 0;
        android.graphics.drawable.Drawable goodsExplainBg = null;
        com.dorriza.live.model.LiveGoods goods = mGoods;
        java.lang.String goodsExplainInt1ComExampleDorrizaLiveRViewStringLiveExplainCancelComExampleDorrizaLiveRViewStringLiveExplain = null;
        java.lang.String goodsCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods, strings and drawables stay null and ints stay 0. Both buttons
                // then get live_up and live_explain with null backgrounds, the counts show 0 and
                // mboundView3 gets setVisible(false).
                if (goods != null) {
                    // The two background drawables and the price string are built with the root
                    // view's Context on each pass.
                    goodsEnableBg = goods.getEnableBg(getRoot().getContext());
                    // read goods.enable
                    goodsEnable = goods.isEnable();
                    goodsExplainBg = goods.getExplainBg(getRoot().getContext());
                    // read goods.sales
                    goodsSales = goods.getSales();
                    goodsPriceStr = goods.getPriceStr(getRoot().getContext());
                    // read goods.cover
                    goodsCover = goods.getCover();
                    // read goods.isExplain
                    goodsExplain = goods.isExplain();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.position
                    goodsPosition = goods.getPosition();
                    // read goods.stock
                    goodsStock = goods.getStock();
                }


                // read goods.enable == 1
                goodsEnableInt1 = (goodsEnable) == (1);
                // The sales count is boxed as the resource's format argument; for example, a sales
                // value of 12 fills the live_sales argument with 12, and null goods give 0.
                goodsSalesIntJavaLangStringInt = sales.getResources().getString(R.string.live_sales, Integer.valueOf(goodsSales));
                // read goods.isExplain == 1
                goodsExplainInt1 = (goodsExplain) == (1);
                // Stock is formatted the same way through live_stock, so a missing goods item
                // still shows a formatted zero.
                goodsStockIntJavaLangStringInt = stock.getResources().getString(R.string.live_stock, Integer.valueOf(goodsStock));
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsEnableInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsExplainInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read goods.enable == 1?@string/live_down:@string/live_up
                goodsEnableInt1ComExampleDorrizaLiveRViewStringLiveDownComExampleDorrizaLiveRViewStringLiveUp = enableButton.getResources().getString((goodsEnableInt1) ? (R.string.live_down) : (R.string.live_up));
                // read goods.isExplain == 1?@string/live_explain_cancel:@string/live_explain
                goodsExplainInt1ComExampleDorrizaLiveRViewStringLiveExplainCancelComExampleDorrizaLiveRViewStringLiveExplain = explainButton.getResources().getString((goodsExplainInt1) ? (R.string.live_explain_cancel) : (R.string.live_explain));
        }
        // Every view is written on each pass; for example, enable 1 and isExplain 0 give the
        // button texts live_down and live_explain and setVisible(false) on mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.enableButton, goodsEnableBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enableButton, goodsEnableInt1ComExampleDorrizaLiveRViewStringLiveDownComExampleDorrizaLiveRViewStringLiveUp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.explainButton, goodsExplainBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainButton, goodsExplainInt1ComExampleDorrizaLiveRViewStringLiveExplainCancelComExampleDorrizaLiveRViewStringLiveExplain);
            // The cover loads through the shared image adapter with every optional argument set to
            // null, 0 or false.
            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.mboundView1, goodsCover, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsPosition);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.mboundView3, goodsExplainInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, goodsPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sales, goodsSalesIntJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, goodsStockIntJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, goodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): goods.isExplain == 1 is false
        flag 3 (0x8L): goods.isExplain == 1 is true
        flag 4 (0x10L): goods.enable == 1 is false
        flag 5 (0x20L): goods.enable == 1 is true
    flag mapping end*/
}
