/*
 * Binds a MineModel to the mine action layout. A Boolean LiveData picks the visibility of two
 * groups, and two ObservableInt counts are formatted into the coupon and dynamic text views. The
 * three observed values occupy local field slots 0 to 2. A change in any of them reaches
 * onFieldChange, which sets that value's own dirty bit and lets the base class schedule a rebind.
 * executeBindings then reloads only the values whose own bit, the model bit or the invalidate-all
 * bit is set. It also re-registers their observers for the current model before writing the views.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.R;
import com.dorriza.yicui.ui.fragment.mine.MineModel;

public class ViewMineActionBindingImpl extends ViewMineActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 5 to 19 of the bindings array. Slot 0 is the root, and slots 1 to 4 are the two
     * count texts and the two groups, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPair, 5);
        sViewsWithIds.put(R.id.rightPair, 6);
        sViewsWithIds.put(R.id.actionLine, 7);
        sViewsWithIds.put(R.id.couponName, 8);
        sViewsWithIds.put(R.id.couponNext, 9);
        sViewsWithIds.put(R.id.couponCover, 10);
        sViewsWithIds.put(R.id.dynamicName, 11);
        sViewsWithIds.put(R.id.dynamicNext, 12);
        sViewsWithIds.put(R.id.dynamicCover, 13);
        sViewsWithIds.put(R.id.openShopName, 14);
        sViewsWithIds.put(R.id.openShopSubTitle, 15);
        sViewsWithIds.put(R.id.openShopCover, 16);
        sViewsWithIds.put(R.id.managerName, 17);
        sViewsWithIds.put(R.id.managerSubTitle, 18);
        sViewsWithIds.put(R.id.managerCover, 19);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 modeLiveData, 0x2 contentCount, 0x4 couponCount, 0x8 model, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public ViewMineActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots in total: the root, four tagged views and the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 35 is the only one accepted, and it is also the property id that setModel
        // notifies.
        if (35 == variableId) {
            setModel((MineModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewMineActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order. For example, slot 5
        // (leftPair) becomes leftIcon and slot 6 (rightPair) becomes rightIcon. Three local fields
        // back the LiveData and the two counts.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[4]
        );
        this.leftGroup.setTag(null);
        this.couponCountView.setTag(null);
        this.dynamicCountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightGroup.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, which every mask in executeBindings includes, so the first pass
        // reads and writes everything.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the registration calls in executeBindings: 0 is
        // the LiveData, 1 is contentCount and 2 is couponCount.
        switch (localFieldId) {
            case 0: {
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeDynamicCount((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeCouponCount((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setModel(MineModel model) {
        this.model = model;
        synchronized (this) {
            // Model bit 0x8 is part of all three masks in executeBindings, so a new model reloads
            // every value and re-registers each observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public final boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelModeLiveData, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDynamicCount(androidx.databinding.ObservableInt modelContentCount, int fieldId) {
        // Same rule as the LiveData handler, but it sets bit 0x2, which only the dynamic text mask
        // 0x1a reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponCount(androidx.databinding.ObservableInt modelCouponCount, int fieldId) {
        // Same rule again with bit 0x4, read only by the coupon text mask 0x1c.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen as one step under the lock, so a change arriving mid-pass sets
        // a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicText = null;
        java.lang.String couponCountText = null;
        androidx.lifecycle.LiveData modelModeLiveData = null;
        androidx.databinding.ObservableInt modelContentCount = null;
        androidx.databinding.ObservableInt modelCouponCount = null;
        int modelContentCountGet = 0;
        int modelCouponCountGet = 0;
        java.lang.Boolean modelModeLiveDataGetValue = null;

        MineModel model = this.model;

        // 0x1f is every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate-all 0x10, model 0x8 and modeLiveData 0x1; only these reload the
            // Boolean.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.modeLiveData
                    modelModeLiveData = model.getModeLiveData();
                }
                // Moves slot 0's observer to the current LiveData. Passing null when there is no
                // model drops the previous observer, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, modelModeLiveData);


                if (modelModeLiveData != null) {
                    // read model.modeLiveData.getValue()
                    modelModeLiveDataGetValue = (java.lang.Boolean) modelModeLiveData.getValue();
                }
            }
            // 0x1a is invalidate-all, model and contentCount 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.contentCount
                    modelContentCount = model.getContentCount();
                }
                updateRegistration(1, modelContentCount);


                // A null model or field leaves the count at 0, which is still formatted, so the
                // view shows dynamic_text with 0.
                if (modelContentCount != null) {
                    // read model.contentCount.get()
                    modelContentCountGet = modelContentCount.get();
                }


                // read @string/dynamic_text
                dynamicText = dynamicCountView.getResources().getString(R.string.dynamic_text, modelContentCountGet);
            }
            // 0x1c is invalidate-all, model and couponCount 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (model != null) {
                    // read model.couponCount
                    modelCouponCount = model.getCouponCount();
                }
                updateRegistration(2, modelCouponCount);


                // As with contentCount, a null model or field formats couponCountStr with 0.
                if (modelCouponCount != null) {
                    // read model.couponCount.get()
                    modelCouponCountGet = modelCouponCount.get();
                }


                // read @string/couponCountStr
                couponCountText = couponCountView.getResources().getString(R.string.couponCountStr, modelCouponCountGet);
            }
        }
        // Both groups receive the same Boolean. It stays null when the model or LiveData is null
        // or holds no value.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.visibleWhen(this.leftGroup, modelModeLiveDataGetValue);
            com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.goneWhen(this.rightGroup, modelModeLiveDataGetValue);
        }
        // Each write uses the same mask that computed its text, so a view is only set in a pass
        // that actually read its value.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCountView, couponCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicCountView, dynamicText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 from field initialisation before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x10 alone already selects every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
