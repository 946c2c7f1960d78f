/*
 * Abstract holder for a row of three text views and its FansModel. The constructor stores the
 * name, duration and money views as nameText, durationText and moneyText, and subclasses implement
 * setModel.
 */
package com.dorriza.yicui.databinding;

import com.dorriza.yicui.ui.fragment.fansdata.FansModel;

public abstract class ViewTopFansActivityBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView moneyText;
    public FansModel model;

    public ViewTopFansActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView name
            , android.widget.TextView duration
            , android.widget.TextView money
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = name;
        this.durationText = duration;
        this.moneyText = money;
    }

    public abstract void setModel(FansModel model);
}
