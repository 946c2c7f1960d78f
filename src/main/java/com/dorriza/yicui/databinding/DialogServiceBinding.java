/*
 * Declares the service dialog's views and the ServiceModel variable that the concrete subclass
 * binds to them. The views are an icon, badge and second icon, a title and several text lines
 * inside a RelativeLayout, all kept as public fields for the dialog code.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.ui.dialog.service.ServiceModel;

public abstract class DialogServiceBinding extends ViewDataBinding {
    /**
     * The model last given to the subclass's setter. It may be null before one is set.
     */
    public ServiceModel mServiceModel;
    public final ImageView iconImage;
    public final RelativeLayout rootLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final ImageView secondIconImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Takes ten views, including fifthText, but keeps nine as fields. Parameter order must match
     * the slot order that the subclass passes.
     */
    public DialogServiceBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage, RelativeLayout rootLayout, ImageView badgeImage,
            TextView titleText, ImageView secondIconImage, TextView firstText,
            TextView secondText, TextView thirdText, TextView fifthText,
            TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.secondIconImage = secondIconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Abstract, so the displayed model can only be set through the concrete subclass.
     */
    public abstract void setServiceModel(ServiceModel serviceModel);
}
