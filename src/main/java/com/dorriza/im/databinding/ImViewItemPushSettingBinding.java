/*
 * Abstract binding for one push subscription row. It keeps the description, group and name
 * TextViews and a remark divider view passed up by a subclass, plus a mutable PushSubscribes model
 * field. The parent ViewDataBinding is constructed first, then the views are assigned.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImViewItemPushSettingBinding extends ViewDataBinding {

    public ImViewItemPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descView, android.widget.TextView groupView
        , android.widget.TextView nameView, android.view.View remarkDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descView = descView;
        this.groupView = groupView;
        this.nameView = nameView;
        this.remarkDivider = remarkDivider;
    }

    //android.widget.TextView descView
    public final android.widget.TextView descView;
    //android.widget.TextView groupView
    public final android.widget.TextView groupView;
    //android.widget.TextView nameView
    public final android.widget.TextView nameView;
    //android.view.View remarkDivider
    public final android.view.View remarkDivider;
    //com.dorriza.im.model.PushSubscribes subscribes
    public com.dorriza.im.model.PushSubscribes subscribes;

}
