/*
 * Shows the name of a ReportType in one TextView. setReport, or setVariable with BR.item, stores
 * the report in mReport, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the
 * name and writes it to nameView. Both views are found through their layout tags, because no id
 * map is supplied.
 */
package com.dorriza.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.content.BR;
import com.dorriza.content.model.ReportType;

public class ContentViewItemReportBindingImpl extends ContentViewItemReportBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because each bound view is found by its layout tag rather than by an id.
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout mboundView0;
    public final TextView nameView;

    public ContentViewItemReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and nameView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentViewItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts a full pass, so nameView is written with a null name even before any report is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and 0x1 for a report change; executeBindings acts
                // on either bit.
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
        // The value is cast to ReportType, so an object of another type passed under BR.item
        // throws ClassCastException.
        if (BR.item == variableId) {
            setReport((ReportType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(ReportType Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and cleared under the lock, so a setReport during the pass
            // leaves a fresh bit for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportType report = mReport;
        String reportName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null report leaves reportName null. The TextView is still written, so an
                // earlier name does not stay on screen.
                if (report != null) {
                    // read report.name
                    reportName = report.getName();
                }
        }
        // Example: after setReport the flags are 0x1, and 0x1 & 0x3 = 1, so the text is set. With
        // flags 0 both blocks are skipped and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, reportName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
