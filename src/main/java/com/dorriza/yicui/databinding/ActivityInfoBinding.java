/*
 * Exposes the info screen's text views as public fields. The subclass supplies each view from its
 * mapped slot. The constructor takes six views, and the title view is among them, but it keeps
 * five as fields.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInfoBinding extends ViewDataBinding {
    public final TextView appView;
    public final TextView descView;
    public final TextView deviceView;
    public final TextView useView;
    public final TextView userView;

    /**
     * Parameter order must match the order in which the subclass passes bindings slots, because
     * every parameter has the same TextView type and a mix-up would not be caught at compile time.
     */
    public ActivityInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView appView, TextView descView, TextView deviceView, TextView titleView,
            TextView useView, TextView userView) {
        super(bindingComponent, root, localFieldCount);
        this.appView = appView;
        this.descView = descView;
        this.deviceView = deviceView;
        this.useView = useView;
        this.userView = userView;
    }
}
