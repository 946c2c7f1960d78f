/*
 * Abstract binding for a dialog layout that offers a cancel action and two pay options, and
 * exposes those three text views to callers.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChoosePayTypeBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView tranPayView;
    public final TextView weChatPayView;

    /**
     * The group, line and title views are accepted but not stored.
     */
    public DialogChoosePayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView, Group card, View line, TextView title, TextView tranPayView, TextView weChatPayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.tranPayView = tranPayView;
        this.weChatPayView = weChatPayView;
    }
}
