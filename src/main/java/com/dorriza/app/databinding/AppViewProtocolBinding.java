/*
 * Base for a protocol-agreement layout binding: the constructor receives the agree button and
 * protocol text views but passes only the root and field count upward.
 */
package com.dorriza.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppViewProtocolBinding extends ViewDataBinding {
  public AppViewProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBut, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
