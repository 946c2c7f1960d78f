/*
 * Fills a fast-buy order row from a MallOrder: avatar image, formatted user id, user name, price,
 * status, creation date and a shared status color. The order has no observed fields, so only
 * setOrder (bit 0x1) and invalidateAll (bit 0x2) mark work. executeBindings reads all values in
 * one pass and applies them together. Text and date formats come from string resources, and the
 * color comes from ConstantsKt.getStatusColor with the root view's context.
 */
package com.dorriza.yicui.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.mall.model.MallOrder;
import com.dorriza.mall.model.UserInfo;
import com.dorriza.yicui.mall.BR;
import com.dorriza.yicui.mall.ConstantsKt;
import com.dorriza.yicui.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class ViewItemFastBuyOrderBindingImpl extends ViewItemFastBuyOrderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ViewItemFastBuyOrderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight tagged views: root 0, avatar 1, user name 2, user id 3, time 4, status 5, color 6,
    // price 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ViewItemFastBuyOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go to the base constructor in its parameter order, not index order, so bindings[7]
    // becomes priceText.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.userIdText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    this.colorText.setTag(null);
    this.statusText.setTag(null);
    this.timeText.setTag(null);
    this.userNameText.setTag(null);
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
      // 0x2 alone meets the 0x3 mask used in executeBindings, so every view is refreshed.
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
    // Uses BR.ENTITY, the same id the activity row accepts, so callers set either row's item with
    // one id.
    if (BR.ENTITY == variableId) {
      setOrder((MallOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(MallOrder Order) {
    this.mOrder = Order;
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock keeps a setOrder that lands mid-pass for the next one.
      mDirtyFlags = 0;
    }
    int colorTextContextGetColorOrder1 = 0;
    String orderAvatar = null;
    String orderStatusStr = null;
    UserInfo orderUserInfo = null;
    // Stays 0 with a null order, so the id line is still formatted, with 0 as the id.
    long orderUserId = 0;
    String orderPrice = null;
    String orderUserInfoUserName = null;
    Date orderCreateTime = null;
    MallOrder order = mOrder;
    String userNameTextAndroidStringIdStrOrderUserId = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (order != null) {
          // read order.avatar
          orderAvatar = order.getAvatar();
          // read order.statusStr
          orderStatusStr = order.getStatusStr();
          // read order.userInfo
          orderUserInfo = order.getUserInfo();
          // read order.userId
          orderUserId = order.getUserId();
          // read order.createTime
          orderCreateTime = order.getCreateTime();
          // read order.price
          orderPrice = order.getPrice();
        }


        // read the status color of order
        colorTextContextGetColorOrder1 = ConstantsKt.getStatusColor(order, getRoot().getContext());
        // read R.string.idStr formatted with order.userId
        userNameTextAndroidStringIdStrOrderUserId = this.userIdText.getResources().getString(R.string.idStr, Long.valueOf(orderUserId));
        // An order without userInfo leaves the user name null.
        if (orderUserInfo != null) {
          // read order.userInfo.userName
          orderUserInfoUserName = orderUserInfo.getUserName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageEngineAdapterKt.loadImage(this.avatarImage, orderAvatar, null, null, false, 0, false, false);
      TextViewBindingAdapter.setText(this.userIdText, userNameTextAndroidStringIdStrOrderUserId);
      TextViewBindingAdapter.setText(this.priceText, orderPrice);
      // One status color tints the price, the color label and the status text. colorText receives
      // only the color, never text.
      this.priceText.setTextColor(colorTextContextGetColorOrder1);
      this.colorText.setTextColor(colorTextContextGetColorOrder1);
      TextViewBindingAdapter.setText(this.statusText, orderStatusStr);
      this.statusText.setTextColor(colorTextContextGetColorOrder1);
      // setDateText gets the creation date and the mall_fast_order_format pattern from resources.
      // A null order passes a null date.
      TextAdapterKt.setDateText(this.timeText, orderCreateTime, this.timeText.getResources().getString(R.string.mall_fast_order_format), false);
      TextViewBindingAdapter.setText(this.userNameText, orderUserInfoUserName);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): order
//   flag 1 (0x2L): null
