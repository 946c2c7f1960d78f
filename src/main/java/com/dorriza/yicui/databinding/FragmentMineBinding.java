/*
 * Abstract base for the mine fragment's binding. It exposes the layout's views as public final
 * fields, including the included mineAction binding, and holds the MineModel that the subclass
 * reads during each pass. The abstract setModel is where the subclass stores the model and marks
 * it dirty.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.DynamicLinearLayout;
import com.dorriza.ui.widget.OpenGridView;
import com.dorriza.yicui.ui.fragment.mine.MineModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    // views
    public final FrameLayout headerLayout;
    /**
     * Written by the subclass's setModel, which also sets the model's dirty bit and requests a
     * rebind; executeBindings reads it once at the start of each pass.
     */
    public MineModel model;
    /**
     * Binding of the included view_mine_action layout; the subclass forwards the model, lifecycle
     * owner, invalidation and pending checks to it.
     */
    public final ViewMineActionBinding mineAction;
    public final FrameLayout bannerLayout;
    public final TextView nameText;
    public final CardView coverCard;
    public final DynamicLinearLayout dataList;
    public final TextView titleText;
    public final ImageView authIcon;
    public final TextView subtitleText;
    public final DynamicLinearLayout orderLayout;
    public final TextView orderMoreText;
    public final TextView orderTitleText;
    public final OpenGridView serviceGrid;
    public final TextView serviceMoreText;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout headerLayout
        , ViewMineActionBinding mineAction
        , FrameLayout bannerLayout
        , ImageView bg
        , TextView nameText
        , CardView coverCard
        , DynamicLinearLayout dataList
        , TextView titleText
        , ImageView authIcon
        , TextView subtitleText
        , DynamicLinearLayout orderLayout
        , TextView orderMoreText
        , TextView orderTitleText
        , ScrollView scrollView
        , OpenGridView serviceGrid
        , TextView serviceTitleText
        , TextView serviceMoreText
        ) {
        // Of the seventeen arguments after the local field count, bg, scrollView and
        // serviceTitleText are not stored in fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.mineAction = mineAction;
        this.bannerLayout = bannerLayout;
        this.nameText = nameText;
        this.coverCard = coverCard;
        this.dataList = dataList;
        this.titleText = titleText;
        this.authIcon = authIcon;
        this.subtitleText = subtitleText;
        this.orderLayout = orderLayout;
        this.orderMoreText = orderMoreText;
        this.orderTitleText = orderTitleText;
        this.serviceGrid = serviceGrid;
        this.serviceMoreText = serviceMoreText;
    }

    public abstract void setModel(MineModel model);
}
