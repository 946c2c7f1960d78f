/*
 * Binds a SimpleMallSpu to a product card. The constructor maps the eight views by index and
 * clears their tags. setSpu stores the product and flags it dirty, and executeBindings later
 * pushes the cover, name, price, brokerage and collect state into the views. mDirtyFlags, guarded
 * by synchronized(this), is the state shared between the setters and the bind pass: bits set by
 * setSpu or invalidateAll are read and cleared together at the start of each pass. A null spu
 * still binds, with empty texts, a hidden-brokerage flag and the uncollected icon.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.mall.BR;
import com.dorriza.mall.R;

public class MallViewItemSpuBindingImpl extends MallViewItemSpuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mall_collect is looked up by id, landing at index 7; the other indexes hold the
        // card root and the remaining bound views.
        sViewsWithIds.put(R.id.mall_collect, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView brokerageText;
    @NonNull
    public final android.widget.ImageView collectIcon;
    @NonNull
    public final android.widget.TextView collectCountText;

    public MallViewItemSpuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is the CardView root, 1 the cover image, 2 the brokerage text, 3 the name, 4
        // the price, 5 the collect icon, 6 the collect count and 7 the mall_collect layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MallViewItemSpuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.cardView.setTag(null);
        this.brokerageText = (android.widget.TextView) bindings[2];
        this.brokerageText.setTag(null);
        this.collectIcon = (android.widget.ImageView) bindings[5];
        this.collectIcon.setTag(null);
        this.collectCountText = (android.widget.TextView) bindings[6];
        this.collectCountText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the card is filled even before setSpu is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings and forces a full bind.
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
            setSpu((com.dorriza.mall.model.SimpleMallSpu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and still sets bit 0x1 and requests a rebind, which resets the card to its
     * empty state.
     */
    public void setSpu(@Nullable com.dorriza.mall.model.SimpleMallSpu Spu) {
        this.spu = Spu;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps a setter that runs mid-pass from
            // being lost; it simply triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean spuHasBrokerage = false;
        java.lang.String spuCollectCountStr = null;
        java.lang.String spuCover = null;
        com.dorriza.mall.model.SimpleMallSpu spu = this.spu;
        java.lang.CharSequence SpuBrokerageAmountStrSpuN = null;
        android.graphics.drawable.Drawable collectIconAndroidDrawableIcCollectSelectSCollectIconAndroidDrawableIcCollectS = null;
        boolean spuIsCollectBol = false;
        java.lang.String spuName = null;
        java.lang.CharSequence SpuPriceStrSpuN = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spu every local keeps its default: strings null and both booleans
                // false.
                if (spu != null) {
                    // read spu.isCollectBol()
                    spuIsCollectBol = spu.isCollectBol();
                    // read spu.collectCountStr
                    spuCollectCountStr = spu.getCollectCountStr();
                    // read spu.cover
                    spuCover = spu.getCover();
                    // read spu.hasBrokerage()
                    spuHasBrokerage = spu.hasBrokerage();
                    // read spu.name
                    spuName = spu.getName();
                    // read spu.getBrokerageAmountStr(getRoot().getContext())
                    SpuBrokerageAmountStrSpuN = spu.getBrokerageAmountStr(getRoot().getContext());
                    // read spu.getPriceStr(getRoot().getContext())
                    SpuPriceStrSpuN = spu.getPriceStr(getRoot().getContext());
                }
            // Marks the chosen drawable branch in the local copy of the flags: 0x8 when collected,
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(spuIsCollectBol) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read spu.isCollectBol() ? @drawable/ic_collect_select_s : @drawable/ic_collect_s
                collectIconAndroidDrawableIcCollectSelectSCollectIconAndroidDrawableIcCollectS = (spuIsCollectBol) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.ic_collect_select_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.ic_collect_s);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt.loadImage(this.coverImage, spuCover, null, null, false, 0, false, false);
            // Visibility follows hasBrokerage, so a null spu passes false here; the brokerage text
            // is still set afterwards.
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.brokerageText, spuHasBrokerage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokerageText, SpuBrokerageAmountStrSpuN);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconAndroidDrawableIcCollectSelectSCollectIconAndroidDrawableIcCollectS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectCountText, spuCollectCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, spuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, SpuPriceStrSpuN);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spu
        flag 1 (0x2L): null
        flag 2 (0x4L): spu.isCollectBol() ? @drawable/ic_collect_select_s : @drawable/ic_collect_s
        flag 3 (0x8L): spu.isCollectBol() ? @drawable/ic_collect_select_s : @drawable/ic_collect_s
    flag mapping end*/
}
