/*
 * Abstract binding base whose constructor takes a container and a text view but keeps neither,
 * passing only the component, root and local field count to ViewDataBinding.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogFastBuyListBinding extends ViewDataBinding {

    public LiveDialogFastBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
