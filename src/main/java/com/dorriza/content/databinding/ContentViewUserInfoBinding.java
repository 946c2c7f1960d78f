/*
 * Base binding for a user info header. It keeps the bound user, a follow style and an observable
 * follow flag in public fields, and gives public final access to seven of the views the subclass
 * passes in. The constructor receives sixteen views in a fixed order and stores seven of them.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentViewUserInfoBinding extends ViewDataBinding {

    /**
     * Holds the bound user for subclasses to read; no setter for it is declared here.
     */
    public ContentUser mUser;

    public FollowStyle followStyle;
    /**
     * An ObservableBoolean, so its value can change after binding while the field still points at
     * the same object.
     */
    public ObservableBoolean showFollow;

    public final CircleImageView avatarView;
    public final TextView statusView;
    public final TextView nicknameView;
    public final TextView countView;
    public final ConstraintLayout infoLayout;
    public final TextView budgetTitleView;
    public final TextView statusTitleView;
    /**
     * Parameter order is fixed: avatar, two barriers, status, nickname, desc, count, follow, count
     * title, info layout, marker icon, budget title, two line views, marker layout, status title.
     */
    public ContentViewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarView, Barrier endView, Barrier topView, TextView statusView, TextView nicknameView, TextView descView, TextView countView, TextView followView, TextView countTitleView, ConstraintLayout infoLayout, ImageView markerIconView, TextView budgetTitleView, View budgetLineView, View countLineView, View markerLayoutView, TextView statusTitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.nicknameView = nicknameView;
        this.countView = countView;
        this.infoLayout = infoLayout;
        this.budgetTitleView = budgetTitleView;
        this.statusTitleView = statusTitleView;
    }
}
