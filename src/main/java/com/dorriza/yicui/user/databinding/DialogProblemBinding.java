/*
 * Holds the help dialog's title, content and close views, which the constructor takes from a
 * subclass that maps them from the layout.
 */
package com.dorriza.yicui.user.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-in help dialog.
 */
public abstract class DialogProblemBinding extends ViewDataBinding {
  public final TextView problemTitle;
  public final TextView problemContent;
  public final TextView close;

  /**
   * localFieldCount goes straight to ViewDataBinding; the Impl passes 0.
   */
  public DialogProblemBinding(Object bindingComponent, View root, int localFieldCount, TextView problemTitle, TextView problemContent, TextView close) {
    super(bindingComponent, root, localFieldCount);
    this.problemTitle = problemTitle;
    this.problemContent = problemContent;
    this.close = close;
  }
}
