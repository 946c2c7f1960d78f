/*
 * Abstract holder for the views of the mine action layout and for its MineModel. The constructor
 * takes nineteen views in a fixed order and keeps six of them as public fields: the two groups,
 * the two count texts and the two icons. Subclasses must pass the views in exactly this parameter
 * order and implement setModel.
 */
package com.dorriza.yicui.databinding;

import com.dorriza.yicui.ui.fragment.mine.MineModel;

public abstract class ViewMineActionBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Group leftGroup;
    public final android.widget.TextView couponCountView;
    public final android.widget.TextView dynamicCountView;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final androidx.constraintlayout.widget.Group rightGroup;
    /**
     * Assigned through setModel and read by the subclass on each binding pass.
     */
    public MineModel model;

    public ViewMineActionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.view.View actionLine
            , androidx.constraintlayout.widget.Group leftGroup
            , android.widget.ImageView couponCover
            , android.widget.TextView couponName
            , android.widget.ImageView couponNext
            , android.widget.TextView couponCountView
            , android.widget.ImageView dynamicCover
            , android.widget.TextView dynamicName
            , android.widget.ImageView dynamicNext
            , android.widget.TextView dynamicCountView
            , android.widget.ImageView leftIcon
            , android.widget.ImageView managerCover
            , android.widget.TextView managerName
            , android.widget.TextView managerSubTitle
            , android.widget.ImageView openShopCover
            , android.widget.TextView openShopName
            , android.widget.TextView openShopSubTitle
            , android.widget.ImageView rightIcon
            , androidx.constraintlayout.widget.Group rightGroup
    ) {
        // _localFieldCount sizes the base class's table of observed values; the subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGroup = leftGroup;
        this.couponCountView = couponCountView;
        this.dynamicCountView = dynamicCountView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightGroup = rightGroup;
    }

    /**
     * ViewMineActionBindingImpl implements this by storing the model, marking it dirty, notifying
     * property 35 and requesting a rebind.
     */
    public abstract void setModel(MineModel model);
}
