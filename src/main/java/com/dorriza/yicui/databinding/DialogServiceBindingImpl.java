/*
 * Binds a ServiceModel to the service dialog. The model's channel type decides which icons and
 * texts are hidden and which title the second text shows. An empty user id hides a row and its
 * separator, and the number string fills the fourth text. Setting the model, or a change in one of
 * its three observables, ORs a bit into mDirtyFlags (0x1 channel type, 0x2 user id, 0x4 number,
 * 0x8 model, 0x10 full refresh) and requests a rebind; executeBindings then re-reads only the
 * parts those bits name.
 */
package com.dorriza.yicui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.yicui.R;
import com.dorriza.yicui.ui.dialog.service.ServiceModel;

public class DialogServiceBindingImpl extends DialogServiceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag: the close image goes to bindings[10] and the
     * message text to bindings[11], after the tagged views in 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; each
     * later read or write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout4;
    public final View separatorView;

    public DialogServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0, 1 and 2) that updateRegistration and
        // onFieldChange use; each bindings index picks the view for the matching base-class field.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clearing the tag frees it once mapBindings has used it to find the view.
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // bindings[0] is the layout root, while the base class's rootLayout is bindings[7], the
        // view the user-id check hides.
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.separatorView = (View) bindings[6];
        this.separatorView.setTag(null);
        this.secondIconImage.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone matches all three masks in
                // executeBindings (0x19, 0x1a, 0x1c), so every view is rebound.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 channel type, 1 user id, 2
        // number. Each handler sets its bit only for fieldId 0 and otherwise returns false, as do
        // unknown slots.
        switch (localFieldId) {
            case 0 :
                return onIntFieldChanged((ObservableInt) object, fieldId);
            case 1 :
                return onStringFieldTwoChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStringFieldFourChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onIntFieldChanged(ObservableInt IntField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStringFieldTwoChanged(ObservableField<String> StringFieldTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStringFieldFourChanged(ObservableField<String> StringFieldFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only id accepted; any other returns false and leaves the model unchanged.
        if (35 == variableId) {
            setServiceModel((ServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceModel(ServiceModel serviceModel) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new model; a null model rebinds every view to its empty defaults.
        this.mServiceModel = serviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceModel model = mServiceModel;
        boolean channelTypeZero = false;
        boolean channelTypeOne = false;
        boolean serviceModelUserIdIsEmpty = false;
        String channelTitle = null;
        String serviceModelNumberItself = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt serviceModelChannelType = null;
                if (model != null) {
                    serviceModelChannelType = model.getChannelType();
                }
                // Re-registering slot 0 moves the listener to the current model's observable, or
                // drops it when either is null.
                updateRegistration(0, serviceModelChannelType);

                int channelType = 0;
                // A missing model or observable counts as type 0. Example: type 1 gives
                // channelTypeOne true; type 2 gives both flags false and, like 1, picks
                // live_customer as the title, while only 0 picks call_service_phone.
                if (serviceModelChannelType != null) {
                    channelType = serviceModelChannelType.get();
                }

                channelTypeZero = channelType == 0;
                channelTypeOne = channelType == 1;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (channelTypeZero) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                channelTitle = this.secondText.getResources().getString(channelTypeZero ? R.string.call_service_phone : R.string.live_customer);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> serviceModelUserId = null;
                if (model != null) {
                    serviceModelUserId = model.getUserId();
                }
                updateRegistration(1, serviceModelUserId);

                // A null model, null observable, null string and "" all count as empty, which
                // passes true as the gone flag to rootLayout and separatorView.
                serviceModelUserIdIsEmpty = TextUtils.isEmpty(serviceModelUserId != null ? serviceModelUserId.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> serviceModelNumber = null;
                if (model != null) {
                    serviceModelNumber = model.getNumber();
                }
                updateRegistration(2, serviceModelNumber);

                if (serviceModelNumber != null) {
                    serviceModelNumberItself = serviceModelNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Type 1 passes true to the icon, second icon and third text; type 0 passes true to
            // the title and first text; any other type passes false to all five.
            ViewAdapterKt.setGone(this.iconImage, channelTypeOne);
            ViewAdapterKt.setGone(this.titleText, channelTypeZero);
            ViewAdapterKt.setGone(this.secondIconImage, channelTypeOne);
            ViewAdapterKt.setGone(this.thirdText, channelTypeOne);
            TextViewBindingAdapter.setText(this.secondText, channelTitle);
            ViewAdapterKt.setGone(this.firstText, channelTypeZero);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewAdapterKt.setGone(this.rootLayout, serviceModelUserIdIsEmpty);
            ViewAdapterKt.setGone(this.separatorView, serviceModelUserIdIsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, serviceModelNumberItself);
        }
    }
}
