/*
 * Declares the base binding for a dialog layout with a title view, holding the bindable activity
 * model whose header label fills that title.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.ui.dialog.activity.MallActivityModel;

public abstract class MallDialogSecondActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @Bindable
  public MallActivityModel mModel;

  public MallDialogSecondActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, FrameLayout content, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable MallActivityModel model);
}
