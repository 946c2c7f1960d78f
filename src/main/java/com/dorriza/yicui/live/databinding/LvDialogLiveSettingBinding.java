/*
 * Abstract binding for a settings dialog layout with two grids and a close button; the constructor
 * stores each view once in a final field.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.OpenGridView;

public abstract class LvDialogLiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final OpenGridView liveSettingGrid;

  @NonNull
  public final OpenGridView liveToolGrid;

  public LvDialogLiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, OpenGridView liveSettingGrid, OpenGridView liveToolGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already resolved from the concrete binding's bindings array.
    this.closeButton = closeButton;
    this.liveSettingGrid = liveSettingGrid;
    this.liveToolGrid = liveToolGrid;
  }
}
