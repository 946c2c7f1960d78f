/*
 * Abstract binding for a live record list item: it holds the LiveRecord being shown and the
 * avatar, cover, follow and name views that the concrete binding fills from it.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveRecord;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemRecommentLiveBinding extends ViewDataBinding {
  /**
   * Set through setRecord and null until then; executeBindings reads it on each pass.
   */
  public LiveRecord mRecord;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  public ViewItemRecommentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView coverImage, TextView followText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.followText = followText;
    this.nameText = nameText;
  }
}
