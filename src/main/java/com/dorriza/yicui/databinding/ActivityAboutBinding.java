/*
 * Holds the about screen's two text views as public fields, so callers reach them without looking
 * them up. The subclass decides which mapped view fills each field.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final TextView protocolText;
    public final TextView versionText;

    public ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView protocolText, TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.protocolText = protocolText;
        this.versionText = versionText;
    }
}
