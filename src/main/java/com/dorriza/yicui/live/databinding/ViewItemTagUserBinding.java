/*
 * Abstract binding base for a tagged-user row: it holds the delete, id, hide-layout, name and time
 * views from the layout, plus the current ExLiveTagInfo that the generated subclass reads while
 * rebinding. Assigning mTagInfo directly schedules nothing; the subclass setter marks the change
 * and requests a rebind.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.HideViewLayout;
import com.dorriza.yicui.live.model.ExLiveTagInfo;

public abstract class ViewItemTagUserBinding extends ViewDataBinding {

    public final TextView deleteView;
    public final TextView idView;
    public final HideViewLayout hideLayout;
    public final TextView nameView;
    public final TextView timeView;
    public ExLiveTagInfo mTagInfo;

    public ViewItemTagUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView avatarView, TextView deleteView, TextView idView, ConstraintLayout contentLayout
        , HideViewLayout hideLayout, TextView nameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.idView = idView;
        this.hideLayout = hideLayout;
        this.nameView = nameView;
        this.timeView = timeView;
    }
}
