/*
 * Declares the four views of a settings row, namely name, value, switch and editor, plus the mItem
 * field that a subclass fills. The constructor also takes a Barrier but keeps no field for it.
 */
package com.dorriza.yicui.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.SettingItem;

public abstract class ViewItemSysSettingBinding extends ViewDataBinding {
  public final Switch boolSwitch;

  public final EditText editText;

  public final TextView nameText;

  public final TextView valueText;

  public SettingItem mItem;

  public ViewItemSysSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView nameText, TextView valueText, Switch boolSwitch, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boolSwitch = boolSwitch;
    this.editText = editText;
    this.nameText = nameText;
    this.valueText = valueText;
  }
}
