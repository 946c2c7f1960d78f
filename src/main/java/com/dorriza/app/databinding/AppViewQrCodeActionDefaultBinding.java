/*
 * Base for the default QR-code action layout: it exposes the DynamicLinearLayout that serves as
 * the container for actions.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.DynamicLinearLayout;

public abstract class AppViewQrCodeActionDefaultBinding extends ViewDataBinding {
  public final DynamicLinearLayout actionLayout;

  public AppViewQrCodeActionDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicLinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
  }
}
