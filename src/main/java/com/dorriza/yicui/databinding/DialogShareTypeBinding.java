/*
 * Abstract base holding public references to the share-type dialog's close image, confirm text,
 * radio group and its two radio buttons; it declares no bound variables.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShareTypeBinding extends ViewDataBinding {
    // views
    public final ImageView closeImage;
    public final TextView confirmText;
    public final RadioGroup radioGroup;
    public final RadioButton recordRadio;
    public final RadioButton roomRadio;

    public DialogShareTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , TextView confirmText
        , RadioGroup radioGroup
        , RadioButton recordRadio
        , RadioButton roomRadio
        , TextView titleText
        ) {
        // The titleText argument is accepted but not kept in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.confirmText = confirmText;
        this.radioGroup = radioGroup;
        this.recordRadio = recordRadio;
        this.roomRadio = roomRadio;
    }
}
