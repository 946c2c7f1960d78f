/*
 * Abstract base for a goods item with action buttons. It keeps six TextViews as fields (the enable
 * and explain buttons, price, sales, stock and name) and holds the LiveGoods variable mGoods.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveGoods;

public abstract class LiveViewItemGoodsPushBinding extends ViewDataBinding {
    public final TextView enableButton;
    public final TextView explainButton;
    public final TextView price;
    public final TextView sales;
    public final TextView stock;
    public final TextView name;
    public LiveGoods mGoods;

    /**
     * The implementation passes views from its mapped bindings array in this parameter order,
     * which differs from slot order.
     */
    public LiveViewItemGoodsPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cover
        , TextView enableButton
        , TextView explainButton
        , TextView price
        , TextView priceText
        , TextView sales
        , TextView stock
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableButton = enableButton;
        this.explainButton = explainButton;
        this.price = price;
        this.sales = sales;
        this.stock = stock;
        this.name = name;

    }
}
