/*
 * Parent binding type for a fans list item. It keeps the seven text views the item fills and the
 * FansData model, while the subclass takes the views from its mapped array and writes model values
 * into them.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.model.FansData;

public abstract class ViewItemFansActivityBinding extends ViewDataBinding {
  public final TextView idText;

  public final TextView indexText;

  public final TextView infoText;

  public final TextView onlineTagText;

  public final TextView storeNameText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Set by the subclass's setFansData and null until then; the subclass renders null with default
   * values.
   */
  public FansData mFansData;

  public ViewItemFansActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView idText, TextView indexText, TextView infoText,
      TextView onlineTagText, TextView storeNameText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idText = idText;
    this.indexText = indexText;
    this.infoText = infoText;
    this.onlineTagText = onlineTagText;
    this.storeNameText = storeNameText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
