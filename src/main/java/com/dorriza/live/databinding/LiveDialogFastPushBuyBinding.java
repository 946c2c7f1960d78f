/*
 * Abstract binding base for a dialog layout that exposes seven of its twelve constructor views as
 * public final fields. editLine, line, snapTips, tvTitle and unit are accepted but not stored.
 * Callers can reach only the decimal input, the process layout, the switch, the snapshot frame and
 * image, and the cancel and submit text views.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.DecimalEditText;

public abstract class LiveDialogFastPushBuyBinding extends ViewDataBinding {
    public final DecimalEditText contentInput;
    public final LinearLayout processLayout;
    public final Switch pushSwitch;
    public final FrameLayout snapShotFrame;
    public final ImageView snapShotImage;
    public final TextView cancelButton;
    public final TextView submitButton;

    /**
     * The parameter order is fixed, because LiveDialogFastPushBuyBindingImpl casts its bindings
     * slots in exactly this order.
     */
    public LiveDialogFastPushBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecimalEditText contentInput
        , View editLine
        , View line
        , LinearLayout processLayout
        , Switch pushSwitch
        , FrameLayout snapShotFrame
        , ImageView snapShotImage
        , TextView snapTips
        , TextView cancelButton
        , TextView submitButton
        , TextView tvTitle
        , TextView unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.processLayout = processLayout;
        this.pushSwitch = pushSwitch;
        this.snapShotFrame = snapShotFrame;
        this.snapShotImage = snapShotImage;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

}
