/*
 * Abstract binding for the input cell layout that passes component, root and field count to
 * ViewDataBinding, and keeps only the picture view as a field.
 */
package com.dorriza.yicui.im.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CellViewInputBinding extends ViewDataBinding {
  public final ImageView picture;

  public CellViewInputBinding(Object bindingComponent, View root, int localFieldCount,
      EditText imContent, FrameLayout imInputPanel, TextView imInputSend, ImageView picture) {
    super(bindingComponent, root, localFieldCount);
    this.picture = picture;
  }
}
