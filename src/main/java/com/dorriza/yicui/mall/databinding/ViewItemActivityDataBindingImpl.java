/*
 * Binds one MallActivity to a list row with a round cover image and three texts. No observable is
 * registered, so only setActivity (bit 0x1) or invalidateAll (bit 0x2) schedules work.
 * executeBindings then copies the cover, name, first-count and order-amount strings and the
 * hide-cover flag into the views in one pass.
 */
package com.dorriza.yicui.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.mall.model.MallActivity;
import com.dorriza.yicui.mall.BR;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemActivityDataBindingImpl extends ViewItemActivityDataBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout rootLayout;

  public final CircleImageView coverImage;

  public final TextView nameText;

  public long mDirtyFlags = -1L;

  public ViewItemActivityDataBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five tagged views: root 0, cover 1, name 2, first count 3, order amount 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewItemActivityDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed-field slots: nothing is ever registered, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.firstCountText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = (CircleImageView) bindings[1];
    this.coverImage.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.orderAmountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone meets the 0x3 mask, so the next pass redraws the row even before any activity is
      // set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Callers must use BR.ENTITY to set the activity.
    if (BR.ENTITY == variableId) {
      setActivity((MallActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(MallActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ENTITY);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a setActivity during binding is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String activityCDesc = null;
    String activityCSubject = null;
    String activityCMark = null;
    boolean activityVisibleObserver = false;
    MallActivity activity = mActivity;
    String activityCImage = null;
    String activityCMemberRate = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null activity the defaults are bound: null texts, a null image url, and false
        // passed to setGone for the cover.
        if (activity != null) {
          // read activity.cover
          activityCImage = activity.getCover();
          // read activity.name
          activityCSubject = activity.getName();
          // read activity.firstCountStr
          activityCMark = activity.getFirstCountStr();
          // read activity.orderAmountStr
          activityCMemberRate = activity.getOrderAmountStr();
          // read activity.hideCover()
          activityVisibleObserver = activity.hideCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.firstCountText, activityCMark);
      ViewAdapterKt.setGone(this.coverImage, activityVisibleObserver);
      // Only the cover url varies here; every other argument is a fixed null, false or 0.
      ImageEngineAdapterKt.loadImage(this.coverImage, activityCImage, null, null, false, 0, false, false);
      TextViewBindingAdapter.setText(this.nameText, activityCSubject);
      TextViewBindingAdapter.setText(this.orderAmountText, activityCMemberRate);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): activity
//   flag 1 (0x2L): null
