/*
 * Base binding for a topic header: it keeps the bound Topic in mTopic and gives public final
 * access to the root, empty-state, name and user-count views. The subclass supplies these views
 * through the constructor and reads mTopic when it binds.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Topic;

public abstract class ContentViewTopicTopBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setTopic and read in its executeBindings; null until a topic is set.
     */
    public Topic mTopic;

    public final FrameLayout emptyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView nameView;
    public final TextView userCountView;
    /**
     * The views arrive in the order rootLayout, emptyLayout, userCountView, nameView, which is not
     * the order of the fields, so callers must match these positions.
     */
    public ContentViewTopicTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, FrameLayout emptyLayout, TextView userCountView, TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.userCountView = userCountView;
    }
}
