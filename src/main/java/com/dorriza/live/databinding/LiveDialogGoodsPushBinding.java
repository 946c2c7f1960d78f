/*
 * Abstract binding base whose constructor takes two text views and a container but stores none of
 * them, forwarding only the component, root and field count.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogGoodsPushBinding extends ViewDataBinding {

    public LiveDialogGoodsPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addGoods
        , FrameLayout content
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
