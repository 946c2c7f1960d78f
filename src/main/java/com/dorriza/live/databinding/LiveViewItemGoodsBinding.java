/*
 * Abstract base for a goods item that keeps the price and name TextViews as fields and holds the
 * LiveGoods variable mGoods for the implementation to bind.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveGoods;

public abstract class LiveViewItemGoodsBinding extends ViewDataBinding {
    public final TextView price;
    public final TextView name;
    public LiveGoods mGoods;

    /**
     * The implementation passes these views from its mapped bindings array in this parameter
     * order.
     */
    public LiveViewItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buy
        , CardView cover
        , TextView price
        , TextView priceText
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = price;
        this.name = name;

    }
}
