package com.dorriza.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveMessage;

/**
 * Base for a live message item. It holds a LinearLayout named root, the content TextView and the
 * mLiveMessage variable.
 */
public abstract class LiveViewItemLiveMsgBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView content;
    public LiveMessage mLiveMessage;

    public LiveViewItemLiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , TextView content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This root field comes from its own constructor argument, not from _root, which goes to
        // the superclass.
        this.root = root;
        this.content = content;

    }
}
