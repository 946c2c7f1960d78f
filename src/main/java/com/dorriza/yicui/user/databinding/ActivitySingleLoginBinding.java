package com.dorriza.yicui.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Extra layout over the one-click sign-in page: the video background container.
 */
public abstract class ActivitySingleLoginBinding extends ViewDataBinding {
  public final FrameLayout background;

  public ActivitySingleLoginBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout background) {
    super(bindingComponent, root, localFieldCount);
    this.background = background;
  }
}
