/*
 * Binds the info detail screen's three period tabs to the observable period index of an InfoModel.
 * A tab click goes through dispatchClick to setPeriodIndex. The resulting change on the
 * ObservableInt reaches onFieldChange, which sets dirty bit 0x1, and the next executeBindings
 * rereads the index and recolors the tabs. setInfoModel (bit 0x2) and invalidateAll (bit 0x4) also
 * force that recolor, and only bit 0x4 reattaches the click listeners.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;
import com.dorriza.yicui.R;
import com.dorriza.yicui.generated.callback.OnClickListener;
import com.dorriza.yicui.ui.fragment.setting.InfoModel;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding implements OnClickListener.Listener {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdArray = new SparseIntArray();

    /**
     * Bit 0x1 means the period index changed, 0x2 that a new model was set, and 0x4 that a full
     * rebind was requested. Any of the three (mask 0x7) triggers a recolor.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    /**
     * Slots 1 to 3 have no entries in viewIdArray, so mapBindings finds these tab views through
     * their binding tags.
     */
    public final TextView titleView2;

    public final TextView useView;

    public final TextView deviceView;

    /**
     * Each listener forwards to dispatchClick with its own source id, which selects the period the
     * tab sets.
     */
    public final View.OnClickListener useClickListener;

    public final View.OnClickListener deviceClickListener;

    public final View.OnClickListener titleClickListener;

    static {
        viewIdArray.put(R.id.top, 4);
        viewIdArray.put(R.id.infoList, 5);
        viewIdArray.put(R.id.empty, 6);
    }

    public ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdArray));
    }

    public ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot, slot 0, used below for the
        // model's periodIndex.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (TextView) bindings[1];
        this.titleView2.setTag(null);
        this.useView = (TextView) bindings[2];
        this.useView.setTag(null);
        this.deviceView = (TextView) bindings[3];
        this.deviceView.setTag(null);
        setRootTag(root);
        // listeners
        useClickListener = new OnClickListener(this, 2);
        // Source ids: 1 for the title tab (period 0), 2 for the use tab (period 1), 3 for the
        // device tab (period 2).
        deviceClickListener = new OnClickListener(this, 3);
        titleClickListener = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass both attaches the listeners and colors the tabs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so one pass sees a single model even if setInfoModel runs at the
        // same time.
        InfoModel infoModel = mInfoModel;
        ObservableInt periodIndex = null;
        int titleViewColor = 0;
        int useViewColor;
        int deviceViewColor;

        if ((dirtyFlags & 0x7L) != 0) {
            if (infoModel != null) {
                // read infoModel.periodIndex
                periodIndex = infoModel.getPeriodIndex();
            }
            // Registers periodIndex in observable slot 0, so its changes come back through
            // onFieldChange. A null value leaves nothing observed in the slot.
            updateRegistration(0, periodIndex);

            int infoModelPeriodIndex;
            // A null model or index counts as period 0, which shows the title tab as selected.
            if (periodIndex != null) {
                infoModelPeriodIndex = periodIndex.get();
            } else {
                infoModelPeriodIndex = 0;
            }
            boolean useSelected = infoModelPeriodIndex == 1;
            boolean deviceSelected = infoModelPeriodIndex == 2;
            boolean titleSelected = infoModelPeriodIndex == 0;
            // Records in the higher bits of the local copy which branch each selection took: 0x40
            // or 0x20 for use, 0x10 or 0x8 for device, 0x100 or 0x80 for title.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= useSelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= deviceSelected ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= titleSelected ? 0x100L : 0x80L;
            }
            // the selected tab is shown in the primary color, the others in black
            useViewColor = useSelected ? ViewDataBinding.getColorFromResource(useView, R.color.colorPrimary) :
                ViewDataBinding.getColorFromResource(useView, R.color.black);
            // Example: an index of 2 gives deviceView the primary color and the other two tabs
            // black. An index of 5 matches no tab, so all three are black.
            deviceViewColor = deviceSelected ? ViewDataBinding.getColorFromResource(deviceView, R.color.colorPrimary) :
                ViewDataBinding.getColorFromResource(deviceView, R.color.black);
            titleViewColor = titleSelected ? ViewDataBinding.getColorFromResource(titleView2, R.color.colorPrimary) :
                ViewDataBinding.getColorFromResource(titleView2, R.color.black);
        } else {
            useViewColor = 0;
            deviceViewColor = 0;
        }
        // The listeners are final and never change, so they are attached only on a full rebind,
        // not on every index change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView2.setOnClickListener(titleClickListener);
            this.useView.setOnClickListener(useClickListener);
            this.deviceView.setOnClickListener(deviceClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdapterKt.setTextColor(this.titleView2, titleViewColor);
            DataBindingAdapterKt.setTextColor(this.useView, useViewColor);
            DataBindingAdapterKt.setTextColor(this.deviceView, deviceViewColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x4 is set, but because it falls within mask 0x7 a full rebind also
                // recolors the tabs.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the periodIndex registered in executeBindings, and no other slot
                // exists.
                return onChangeInfoModelIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoModelIndex(androidx.databinding.ObservableInt infoModelIndex, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that an ObservableInt reports when set. Other
            // ids are ignored and return false, so they cause no rebind.
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
            // Variable id 35 is the one this class uses for infoModel in notifyPropertyChanged.
            // Any other id reports false.
            if (35 == variable) {
                setInfoModel((com.dorriza.yicui.ui.fragment.setting.InfoModel) variableValue);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoModel(com.dorriza.yicui.ui.fragment.setting.InfoModel infoModel) {
        this.mInfoModel = infoModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the index from the new model and re-register the
            // observable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // A click on a tab only updates the model. The recolor follows through the observable
        // callback, not directly from here.
        switch(sourceId) {
            case 1: {
                com.dorriza.yicui.ui.fragment.setting.InfoModel infoModel = mInfoModel;
                // infoModel != null
                boolean infoModelJavaLangObjectNull = false;

                infoModelJavaLangObjectNull = (infoModel) != (null);
                if (infoModelJavaLangObjectNull) {


                    // A null model makes the click do nothing, so no index is changed.
                    infoModel.setPeriodIndex(0);
                }
                break;
            }
            case 2: {
                com.dorriza.yicui.ui.fragment.setting.InfoModel infoModel = mInfoModel;
                // infoModel != null
                boolean infoModelJavaLangObjectNull = false;

                infoModelJavaLangObjectNull = (infoModel) != (null);
                if (infoModelJavaLangObjectNull) {


                    infoModel.setPeriodIndex(1);
                }
                break;
            }
            case 3: {
                com.dorriza.yicui.ui.fragment.setting.InfoModel infoModel = mInfoModel;
                // infoModel != null
                boolean infoModelJavaLangObjectNull = false;

                infoModelJavaLangObjectNull = (infoModel) != (null);
                if (infoModelJavaLangObjectNull) {


                    infoModel.setPeriodIndex(2);
                }
                break;
            }
        }
    }
}
