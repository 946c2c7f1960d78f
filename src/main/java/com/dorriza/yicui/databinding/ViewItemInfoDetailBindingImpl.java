/*
 * Shows one UseInfo entry as five lines of text. The title goes to titleText, and the content,
 * purpose, scene and case strings go to text views at slots 2 to 5. setUseInfo stores the model,
 * marks bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under a lock,
 * reads the five getters when bit 0x1 or the full-rebind bit 0x2 is set, and writes the results.
 * All views are found by binding tags.
 */
package com.dorriza.yicui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewItemInfoDetailBindingImpl extends ViewItemInfoDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view is found by its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;

    public ViewItemInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, title 1, then content 2, purpose 3, scene 4 and case 5 as assigned in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewItemInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending flags with the full-rebind bit 0x2, which the 0x3 mask below
            // also matches.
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
            setUseInfo((com.dorriza.yicui.model.UseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUseInfo(com.dorriza.yicui.model.UseInfo UseInfo) {
        // Stores the model before setting bit 0x1 under the lock, so the scheduled pass reads it.
        // notifyPropertyChanged then reports variable 31 to property listeners.
        this.mUseInfo = UseInfo;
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
            // Copy and clear happen under the setters' lock. A setter running during the pass
            // therefore sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String useInfoCaseStr = null;
        java.lang.String useInfoContentStr = null;
        java.lang.String useInfoPurposeStr = null;
        // Read once, so all five strings come from the same model even if setUseInfo runs
        // meanwhile.
        com.dorriza.yicui.model.UseInfo useInfo = mUseInfo;
        java.lang.String useInfoTitleStr = null;
        java.lang.String useInfoSceneStr = null;

        // Example: flags 0x2 from the constructor give a nonzero 0x2 & 0x3, so even the first
        // pass, with no model yet, reaches the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null and are written as null text.
                if (useInfo != null) {
                    // read useInfo.caseStr
                    useInfoCaseStr = useInfo.getCaseStr();
                    // read useInfo.contentStr
                    useInfoContentStr = useInfo.getContentStr();
                    // read useInfo.purposeStr
                    useInfoPurposeStr = useInfo.getPurposeStr();
                    // read useInfo.titleStr
                    useInfoTitleStr = useInfo.getTitleStr();
                    // read useInfo.sceneStr
                    useInfoSceneStr = useInfo.getSceneStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, useInfoContentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, useInfoPurposeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, useInfoSceneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, useInfoCaseStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, useInfoTitleStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
