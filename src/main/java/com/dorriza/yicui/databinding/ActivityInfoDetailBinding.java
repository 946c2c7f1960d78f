/*
 * Declares the info detail screen's views and the InfoModel variable that the concrete subclass
 * binds to.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.yicui.ui.fragment.setting.InfoModel;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
    /**
     * Holds the last model given to setInfoModel. The subclass reads it during binding and on tab
     * clicks, and it may be null.
     */
    public InfoModel mInfoModel;
    public final TextView emptyView;
    public final RecyclerView infoListView;

    /**
     * Keeps the empty view and list as fields. The top container is passed in but not stored.
     */
    public ActivityInfoDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyView, RecyclerView infoListView, LinearLayout top) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.infoListView = infoListView;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setInfoModel(InfoModel infoModel);
}
