/*
 * Abstract binding for a layout that exposes no views or variables beyond the root it passes to
 * the base class.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveRoomSettingBinding extends ViewDataBinding {
    public DialogLiveRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
