/*
 * Abstract binding base for a setting row: it holds the icon view created from the layout and the
 * current SettingItem, which the generated subclass reads each time it rebinds.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.live.model.SettingItem;

public abstract class ViewItemSettingBinding extends ViewDataBinding {

    public final ImageView icon;
    public SettingItem mSettingItem;

    public ViewItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
