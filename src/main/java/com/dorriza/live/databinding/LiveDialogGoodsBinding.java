/*
 * Abstract binding base whose constructor takes a container and three text views but keeps none of
 * them, passing only the component, root and local field count to ViewDataBinding.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogGoodsBinding extends ViewDataBinding {

    public LiveDialogGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , TextView order
        , TextView service
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
