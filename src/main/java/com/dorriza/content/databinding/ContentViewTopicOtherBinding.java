/*
 * Abstract binding for a topic-list header with one submit TextView, which the constructor only
 * stores.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Header of a topic list with its submit button.
 */
public abstract class ContentViewTopicOtherBinding extends ViewDataBinding {

    // views
    public final TextView contentSubmit;

    public ContentViewTopicOtherBinding(Object bindingComponent, View root, int localFieldCount
        , TextView contentSubmit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentSubmit = contentSubmit;
    }
}
