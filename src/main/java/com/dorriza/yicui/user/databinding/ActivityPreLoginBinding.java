/*
 * Abstract binding for the one-click sign-in layout. It holds seven view references, set once in
 * the constructor, and one bindable variable, the user, whose setter subclasses implement.
 */
package com.dorriza.yicui.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dorriza.base.model.BaseUser;

/**
 * One-click sign-in as the last signed-in user, whose nickname it shows.
 */
public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  public final FrameLayout videoContainer;
  public final TextView name;
  public final TextView userLoginSubmit;
  public final TextView other;
  public final LinearLayout protocol;
  public final ImageView userProtocolChoose;
  public final TextView userProtocol;

  /**
   * Holds the user variable for the layout. It stays null until a user is set.
   */
  public BaseUser mUser;

  /**
   * Like the other bindings, this only forwards localFieldCount to ViewDataBinding and stores the
   * views the subclass resolved.
   */
  public ActivityPreLoginBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout videoContainer, TextView name, TextView userLoginSubmit, TextView other, LinearLayout protocol, ImageView userProtocolChoose, TextView userProtocol) {
    super(bindingComponent, root, localFieldCount);
    this.videoContainer = videoContainer;
    this.name = name;
    this.userLoginSubmit = userLoginSubmit;
    this.other = other;
    this.protocol = protocol;
    this.userProtocolChoose = userProtocolChoose;
    this.userProtocol = userProtocol;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new user is stored and rebound.
   */
  public abstract void setUser(BaseUser user);
}
