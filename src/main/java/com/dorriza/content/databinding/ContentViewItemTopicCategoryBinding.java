/*
 * Abstract data-binding base for a topic-category list item; it holds the bound TopicCategory and
 * leaves storing and rendering it to subclasses.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.TopicCategory;

public abstract class ContentViewItemTopicCategoryBinding extends ViewDataBinding {
    public TopicCategory mTopicCategory;

    public ContentViewItemTopicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
