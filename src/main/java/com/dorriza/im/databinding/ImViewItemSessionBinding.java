/*
 * Abstract binding for a chat session row. It stores the content, name, time, last-message and
 * unread TextViews, the ConstraintLayout root and a HideViewLayout, plus a mutable Session field.
 * Unlike the other abstract bindings shown, it declares setSession abstract, so every concrete
 * subclass must supply the setter that fills session. The parent ViewDataBinding is constructed
 * before any view field is assigned.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImViewItemSessionBinding extends ViewDataBinding {

    public ImViewItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.TextView contentView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView nameView, com.dorriza.ui.widget.HideViewLayout hideLayout
        , android.widget.TextView timeView, android.widget.TextView lastMsgView
        , android.widget.TextView unreadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.hideLayout = hideLayout;
        this.timeView = timeView;
        this.lastMsgView = lastMsgView;
        this.unreadView = unreadView;
    }

    //android.widget.TextView contentView
    public final android.widget.TextView contentView;
    //androidx.constraintlayout.widget.ConstraintLayout rootLayout
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    //android.widget.TextView nameView
    public final android.widget.TextView nameView;
    //com.dorriza.ui.widget.HideViewLayout hideLayout
    public final com.dorriza.ui.widget.HideViewLayout hideLayout;
    //android.widget.TextView timeView
    public final android.widget.TextView timeView;
    //android.widget.TextView lastMsgView
    public final android.widget.TextView lastMsgView;
    //android.widget.TextView unreadView
    public final android.widget.TextView unreadView;
    //com.dorriza.im.model.Session session
    public com.dorriza.im.model.Session session;

    /**
     * Declared here so callers can pass a Session through this type without knowing the concrete
     * binding class.
     */
    public abstract void setSession(com.dorriza.im.model.Session session);

}
