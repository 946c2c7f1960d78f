/*
 * Declares the views the banner-and-module cell exposes and leaves setModel to a subclass. The
 * constructor first passes the component, root and local field count to ViewDataBinding, then
 * copies each view reference into its final field.
 */
package com.dorriza.yicui.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.ui.cell.bam.AppBothModel;

/**
 * Keeps nine views as fields, the banner and module layouts among them. The constructor also
 * receives the three module texts but does not store them.
 */
public abstract class CellBannerAndModuleBinding extends ViewDataBinding {
  public final FrameLayout bannerLayout;

  public final ImageView firstImage;

  public final ConstraintLayout infoLayout;

  public final CardView moduleCard;

  public final FrameLayout moduleLayout;

  public final ImageView newInfoImage;

  public final CardView porcelainCard;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  /**
   * The parameter order must match the casts in CellBannerAndModuleBindingImpl, which takes each
   * view from the mapped array by index; swapping two views of the same type, such as the three
   * ImageViews, would still compile but wire the wrong view.
   */
  public CellBannerAndModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerLayout, ImageView firstImage, ConstraintLayout infoLayout,
      CardView moduleCard, FrameLayout moduleLayout, TextView moduleText1, TextView moduleText2,
      TextView moduleText3, ImageView newInfoImage, CardView porcelainCard, ImageView secondImage,
      ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.firstImage = firstImage;
    this.infoLayout = infoLayout;
    this.moduleCard = moduleCard;
    this.moduleLayout = moduleLayout;
    this.newInfoImage = newInfoImage;
    this.porcelainCard = porcelainCard;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public abstract void setModel(AppBothModel model);
}
