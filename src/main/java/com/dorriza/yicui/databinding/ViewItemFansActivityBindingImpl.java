/*
 * Renders one FansData entry. setFansData stores the model and schedules a rebind, and
 * executeBindings reads avatar, index, store name, title, id and online state from it. It builds
 * money and duration texts with two helper functions and picks the online tag's text and
 * background from the online state. It then writes all of it into the avatar image and seven text
 * views. Only the avatar card is found by id; the other views come from layout binding tags.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.yicui.R;

public class ViewItemFansActivityBindingImpl extends ViewItemFansActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card is the one view mapped by id, placed at slot 9 after tagged slots 0 to 8.
        sViewsWithIds.put(R.id.avatar, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView2;

    public ViewItemFansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: root 0, tagged views 1 to 8 and the card at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewItemFansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: card 9, id 5, index 1,
        // info 8, online tag 3, store name 6, subtitle 7, title 4. Slot 2, the avatar image, is
        // kept in this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view's tag is cleared once mapping has located it.
        this.idText.setTag(null);
        this.indexText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.infoText.setTag(null);
        this.onlineTagText.setTag(null);
        this.storeNameText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending flags with the full-rebind bit 0x2, which the 0x3 mask in
            // executeBindings also matches.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 31: id of the bound model variable
        if (31 == variableId) {
            setFansData((com.dorriza.yicui.model.FansData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, so the scheduled pass reads it.
     * notifyPropertyChanged then reports variable 31 to property listeners.
     */
    public void setFansData(com.dorriza.yicui.model.FansData FansData) {
        this.mFansData = FansData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Copy and clear happen under the setters' lock, so changes made during the pass set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fansDataIsOnLine = false;
        java.lang.CharSequence fansDataIndex = null;
        java.lang.String fansDataAvatar = null;
        java.lang.String timeText = null;
        java.lang.String fansDataTitle = null;
        java.lang.String fansDataId = null;
        android.graphics.drawable.Drawable fansDataAvatarBg = null;
        java.lang.String moneyText = null;
        java.lang.String fansDataStoreName = null;
        // Read once, so one pass uses a single model even if setFansData runs meanwhile.
        com.dorriza.yicui.model.FansData fansData = mFansData;
        java.lang.String onlineTagTextString = null;
        android.graphics.drawable.Drawable onlineTagTextDrawable = null;

        // When either bit is set, the pass first reads the model's getters. It then passes the
        // model and root context to formatOrderAmount and formatViewDuration for the info and
        // subtitle texts. The tag's string is resolved through onlineTagText's resources, and its
        // drawable through AppCompatResources with that view's context.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped and the defaults stay: null texts,
                // null background and isOnLine false.
                if (fansData != null) {
                    // read fansData.avatar
                    fansDataAvatar = fansData.getAvatar();
                    // read fansData.getIndex(getRoot().getContext())
                    fansDataIndex = fansData.getIndex(getRoot().getContext());
                    // read fansData.storeName
                    fansDataStoreName = fansData.getStoreName();
                    // read fansData.title
                    fansDataTitle = fansData.getTitle();
                    // read fansData.isOnLine()
                    fansDataIsOnLine = fansData.isOnLine();
                    // read fansData.getAvatarBg(getRoot().getContext())
                    fansDataAvatarBg = fansData.getAvatarBg(getRoot().getContext());
                    // read fansData.id
                    fansDataId = fansData.getId();
                }
            // Marks the chosen online branch in the local flag copy, using the bits listed in the
            // mapping below; mDirtyFlags itself is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isOnLine true selects online_tag and online_tag_bg further down. False,
                // which includes a null model, selects no_online_tag and no_online_tag_bg.
                if(fansDataIsOnLine) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ConstantsKt.formatOrderAmount(fansData,getRoot().getContext())
                moneyText = com.dorriza.yicui.ConstantsKt.formatOrderAmount(fansData, getRoot().getContext());


                // read ConstantsKt.formatViewDuration(fansData,getRoot().getContext())
                timeText = com.dorriza.yicui.ConstantsKt.formatViewDuration(fansData, getRoot().getContext());


                // read fansData.isOnLine() ? @string/online_tag : @string/no_online_tag
                onlineTagTextString = ((fansDataIsOnLine) ? (this.onlineTagText.getResources().getString(R.string.online_tag)) : (this.onlineTagText.getResources().getString(R.string.no_online_tag)));
                // read AppCompatResources.getDrawable(onlineTagText.getContext(),fansData.isOnLine() ? @drawable/online_tag_bg : @drawable/no_online_tag_bg)
                onlineTagTextDrawable = AppCompatResources.getDrawable(this.onlineTagText.getContext(),
                    ((fansDataIsOnLine) ? (com.dorriza.yicui.R.drawable.online_tag_bg) : (com.dorriza.yicui.R.drawable.no_online_tag_bg)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, fansDataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, fansDataIndex);
            // The avatar view gets its background from getAvatarBg before the picture is loaded
            // into it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, fansDataAvatarBg);
            ImageEngineAdapterKt.loadImage(this.mboundView2, fansDataAvatar, null, null, true, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, moneyText);
            // Tag background and text both follow isOnLine, so they always switch together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineTagText, onlineTagTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineTagText, onlineTagTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, fansDataStoreName);
            // The subtitle shows the duration text, and the info view above shows the money text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fansDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansData
        flag 1 (0x2L): null
        flag 2 (0x4L): fansData.isOnLine() false
        flag 3 (0x8L): fansData.isOnLine() true
        flag 4 (0x10L): fansData.isOnLine() false
        flag 5 (0x20L): fansData.isOnLine() true
    flag mapping end*/
}
