/*
 * Declares the views and observable properties of a card with a title and subtitle, two text
 * inputs, three switches and several row containers. The constructor stores the views it is
 * handed, already cast from the mapped bindings array. Each observable property is assigned
 * through its abstract setter, which the implementation uses to move its change listener and
 * schedule a rebind. Assigning the public field directly does neither.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTagInfoBinding extends ViewDataBinding {
    public final ConstraintLayout itemLayout;
    public final TextView titleView;
    public final ConstraintLayout rowLayoutOne;
    public final ConstraintLayout rowLayoutTwo;
    public final ConstraintLayout rowLayoutThree;
    public final EditText nameInput;
    public final Switch switchOne;
    public final Switch switchTwo;
    public final EditText descInput;
    public final ConstraintLayout rowLayoutFour;
    public final TextView subtitleView;
    public final Switch switchThree;
    /**
     * Every observable starts null. The implementation treats a null boolean as false and a null
     * string as null text when it pushes values to the views.
     */
    public ObservableBoolean rowVisible;
    public ObservableField<String> nameValue;
    public ObservableField<String> descValue;
    public ObservableBoolean switchTwoChecked;
    public ObservableBoolean switchThreeChecked;
    public ObservableBoolean switchOneChecked;
    public ObservableField<String> titleValue;
    public ObservableBoolean clickableFlag;
    public ObservableField<String> subtitleValue;
    public ObservableBoolean rowEnabled;

    /**
     * _localFieldCount is the number of observables the subclass registers listeners for. Each
     * view argument is one slot of the mapped bindings array.
     */
    public ViewTagInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemLayout, TextView titleView, ConstraintLayout rowLayoutOne
        , ConstraintLayout rowLayoutTwo, ConstraintLayout rowLayoutThree, EditText nameInput
        , Switch switchOne, TextView tip, Switch switchTwo, EditText descInput
        , TextView descTip, ConstraintLayout rowLayoutFour, TextView subtitleView, Switch switchThree
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.titleView = titleView;
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.nameInput = nameInput;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.descInput = descInput;
        this.rowLayoutFour = rowLayoutFour;
        this.subtitleView = subtitleView;
        this.switchThree = switchThree;
    }
    /**
     * Each setter replaces the observable behind one property, and the view updates it causes wait
     * for the next binding pass.
     */
    public abstract void setRowVisible(ObservableBoolean rowVisible);
    public abstract void setNameValue(ObservableField<String> nameValue);
    public abstract void setDescValue(ObservableField<String> descValue);
    public abstract void setSwitchTwoChecked(ObservableBoolean switchTwoChecked);
    public abstract void setSwitchThreeChecked(ObservableBoolean switchThreeChecked);
    public abstract void setSwitchOneChecked(ObservableBoolean switchOneChecked);
    public abstract void setTitleValue(ObservableField<String> titleValue);
    public abstract void setClickableFlag(ObservableBoolean clickableFlag);
    public abstract void setSubtitleValue(ObservableField<String> subtitleValue);
    public abstract void setRowEnabled(ObservableBoolean rowEnabled);
}
