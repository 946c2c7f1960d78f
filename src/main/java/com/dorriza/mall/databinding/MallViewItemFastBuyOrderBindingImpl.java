/*
 * Binds one MallOrder to a list item view. The constructor maps the inflated views by index.
 * setOrder stores the order and marks it dirty, and executeBindings later copies the order's
 * avatar, texts and creation time into those views. A single mDirtyFlags word is the shared state,
 * guarded by synchronized(this): the setter and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them in one step.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;
import com.dorriza.mall.R;

public class MallViewItemFastBuyOrderBindingImpl extends MallViewItemFastBuyOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceText, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MallViewItemFastBuyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array; index 6 is the view found through R.id.priceText
        // in sViewsWithIds, index 0 is the root layout and the rest are the layout's other bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MallViewItemFastBuyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full bind runs with
                // whatever order is set, possibly null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.idThird == variableId) {
            setOrder((com.dorriza.mall.model.MallOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: it still sets bit 0x1 and requests a rebind, and executeBindings then hands
     * null to every adapter.
     */
    public void setOrder(@Nullable com.dorriza.mall.model.MallOrder Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.idThird);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String orderStatusStr = null;
        com.dorriza.mall.model.MallOrder order = this.order;
        java.lang.String orderAvatar = null;
        java.util.Date orderCreateTime = null;
        java.lang.String orderName = null;
        java.lang.String orderPrice = null;

        // Example: after setOrder the flags are 0x1, and 0x1 & 0x3 is nonzero, so the five order
        // properties are read; a null order leaves all five locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.avatar
                    orderAvatar = order.getAvatar();
                    // read order.statusStr
                    orderStatusStr = order.getStatusStr();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                    // read order.name
                    orderName = order.getName();
                    // read order.price
                    orderPrice = order.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.avatarView, orderAvatar, null, null, false, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, orderStatusStr);
            // The date format comes from the mall_fast_order_format string, read from the view's
            // own resources on every bind.
            com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.countView, orderCreateTime, this.countView.getResources().getString(R.string.mall_fast_order_format), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, orderName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
