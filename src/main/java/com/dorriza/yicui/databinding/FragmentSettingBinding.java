/*
 * Abstract base for the settings fragment binding with no bound variables; it keeps public
 * references to three item text views.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    // views
    public final TextView firstItemText;
    public final TextView secondItemText;
    public final TextView thirdItemText;

    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstView
        , TextView secondView
        , TextView thirdView
        , TextView fourthView
        , TextView fifthView
        , TextView firstItemText
        , TextView sixthView
        , TextView secondItemText
        , TextView thirdItemText
        ) {
        // Of the nine TextView arguments, only the sixth, eighth and ninth are stored, as
        // firstItemText, secondItemText and thirdItemText.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
    }
}
