/*
 * Declares the root FrameLayout and the Topic variable of a topic list item. The implementing
 * class reads the topic when it binds the topic's display name.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Topic;

public abstract class ContentViewItemTopicBinding extends ViewDataBinding {

    /**
     * The last Topic passed to setTopic in the implementing class.
     */
    public Topic mTopic;
    // views
    public final FrameLayout rootLayout;

    public ContentViewItemTopicBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
