/*
 * Abstract data-binding base for a topic tab item; it holds the bound TopicTab and leaves storing
 * and rendering it to subclasses.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.TopicTab;

public abstract class ContentViewItemTopicTabBinding extends ViewDataBinding {
    public TopicTab mTopicTab;

    public ContentViewItemTopicTabBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
