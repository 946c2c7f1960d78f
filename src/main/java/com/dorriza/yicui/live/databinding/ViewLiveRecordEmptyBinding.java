/*
 * Abstract binding base for a layout with one ImageView; the constructor forwards only the shared
 * binding arguments to ViewDataBinding and declares no fields or variables.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveRecordEmptyBinding extends ViewDataBinding {

    public ViewLiveRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
