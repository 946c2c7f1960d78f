/*
 * Holds the fast-buy dialog's views as final fields plus a FastBuyModel variable. The constructor
 * copies each view argument into its field once. Only a subclass's setModel writes model, so
 * getModel returns null until one is set. The views cover an address section, a decimal price
 * input with its unit, a remark input, a snapshot frame with its image and tip, a protocol row
 * with a choose icon, and the buy, close and loading views.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.dialog.buy.FastBuyModel;
import com.dorriza.ui.widget.DecimalEditText;

public abstract class LiveDialogFastBuyBinding extends ViewDataBinding {
    public final EditText detailInput;
    /**
     * A ConstraintLayout Group: visibility set on it is applied to the views it references, not to
     * a view of its own.
     */
    public final Group addressGroup;
    public final TextView addressText;
    public final TextView regionView;
    public final TextView areaText;
    /**
     * A Barrier draws nothing. It takes the position of the outermost view it references, and
     * other views are laid out against it.
     */
    public final Barrier barrier;
    public final TextView buy;
    public final ImageView close;
    public final View line;
    public final View line1;
    public final TextView liveAddressText;
    public final ProgressBar loading;
    public final DecimalEditText priceInput;
    public final View priceLine;
    public final TextView protocol;
    public final ImageView protocolChoose;
    public final LinearLayout protocolGroup;
    public final EditText remarkInput;
    public final FrameLayout snapShot;
    public final ImageView snapShotContent;
    public final TextView snapTips;
    public final TextView title;
    public final TextView unit;

    /**
     * Set only through setModel in the implementation. It may be null.
     */
    protected FastBuyModel model;

    /**
     * Arguments have to arrive in exactly this order. Many neighbours share a type (EditText,
     * TextView, View, ImageView), so a swap still compiles but binds the wrong view.
     */
    public LiveDialogFastBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText detailInput
        , Group addressGroup
        , TextView addressText
        , TextView regionView
        , TextView areaText
        , Barrier barrier
        , TextView buy
        , ImageView close
        , View line
        , View line1
        , TextView liveAddressText
        , ProgressBar loading
        , DecimalEditText priceInput
        , View priceLine
        , TextView protocol
        , ImageView protocolChoose
        , LinearLayout protocolGroup
        , EditText remarkInput
        , FrameLayout snapShot
        , ImageView snapShotContent
        , TextView snapTips
        , TextView title
        , TextView unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailInput = detailInput;
        this.addressGroup = addressGroup;
        this.addressText = addressText;
        this.regionView = regionView;
        this.areaText = areaText;
        this.barrier = barrier;
        this.buy = buy;
        this.close = close;
        this.line = line;
        this.line1 = line1;
        this.liveAddressText = liveAddressText;
        this.loading = loading;
        this.priceInput = priceInput;
        this.priceLine = priceLine;
        this.protocol = protocol;
        this.protocolChoose = protocolChoose;
        this.protocolGroup = protocolGroup;
        this.remarkInput = remarkInput;
        this.snapShot = snapShot;
        this.snapShotContent = snapShotContent;
        this.snapTips = snapTips;
        this.title = title;
        this.unit = unit;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(FastBuyModel model);

    public FastBuyModel getModel() {
        return model;
    }
}
