/*
 * Abstract binding that holds final references to the six views with ids in the sign-in home
 * layout. The Impl subclass takes them from the inflated hierarchy and passes them to this
 * constructor. It declares no variables, so there is no setter to call.
 */
package com.dorriza.yicui.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-in home: video background, phone and WeChat sign-in buttons and the agreement row.
 */
public abstract class ActivityLoginHomeBinding extends ViewDataBinding {
  public final FrameLayout background;
  public final TextView phoneLogin;
  public final TextView wechatLogin;
  public final LinearLayout protocolGroup;
  public final ImageView userProtocolChoose;
  public final TextView userProtocol;

  /**
   * localFieldCount goes to ViewDataBinding unchanged. Each view field is assigned once here and
   * never reassigned.
   */
  public ActivityLoginHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout background, TextView phoneLogin, TextView wechatLogin, LinearLayout protocolGroup, ImageView userProtocolChoose, TextView userProtocol) {
    super(bindingComponent, root, localFieldCount);
    this.background = background;
    this.phoneLogin = phoneLogin;
    this.wechatLogin = wechatLogin;
    this.protocolGroup = protocolGroup;
    this.userProtocolChoose = userProtocolChoose;
    this.userProtocol = userProtocol;
  }
}
