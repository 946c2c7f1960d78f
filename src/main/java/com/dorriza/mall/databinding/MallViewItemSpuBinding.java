/*
 * Declares the abstract base for the product-card item binding. It holds the views the generated
 * subclass fills in, plus the bindable spu that the subclass's setter writes and its
 * executeBindings reads.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dorriza.mall.model.SimpleMallSpu;

public abstract class MallViewItemSpuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public SimpleMallSpu spu;

  /**
   * Keeps four of the passed views as final fields; _localFieldCount goes to ViewDataBinding, and
   * the shown subclass passes zero.
   */
  public MallViewItemSpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout mallCollect, androidx.cardview.widget.CardView cardView,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.nameText = nameText;
    this.priceText = priceText;
  }
}
