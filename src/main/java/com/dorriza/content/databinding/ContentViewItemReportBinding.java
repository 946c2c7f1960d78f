/*
 * Base for the report item binding. It holds the ReportType whose name the implementing class
 * shows and declares no views of its own.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ReportType;

public abstract class ContentViewItemReportBinding extends ViewDataBinding {

    /**
     * Set by setReport in the implementing class and read on each binding pass.
     */
    public ReportType mReport;

    public ContentViewItemReportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
