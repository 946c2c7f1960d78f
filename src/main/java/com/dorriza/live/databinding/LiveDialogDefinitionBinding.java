/*
 * Holds the definition dialog's views as final fields, each assigned once in the constructor. They
 * are a radio group with 480p, 540p and 720p buttons, brightness and contrast seek bars, and a
 * cancel text. No variable is declared, so a subclass only has to supply the views and run the
 * binding passes.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogDefinitionBinding extends ViewDataBinding {
    public final SeekBar brightnessSeekBar;
    public final TextView cancel;
    public final SeekBar contrastSeekBar;
    public final RadioGroup definitionGroup;
    public final RadioButton live480p;
    public final RadioButton live540p;
    public final RadioButton live720p;

    /**
     * The view parameters come in alphabetical order of field name, not in layout order. Each
     * caller has to match that order exactly, because several neighbouring parameters share a
     * type.
     */
    public LiveDialogDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar brightnessSeekBar
        , TextView cancel
        , SeekBar contrastSeekBar
        , RadioGroup definitionGroup
        , RadioButton live480p
        , RadioButton live540p
        , RadioButton live720p
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessSeekBar = brightnessSeekBar;
        this.cancel = cancel;
        this.contrastSeekBar = contrastSeekBar;
        this.definitionGroup = definitionGroup;
        this.live480p = live480p;
        this.live540p = live540p;
        this.live720p = live720p;
    }

}
