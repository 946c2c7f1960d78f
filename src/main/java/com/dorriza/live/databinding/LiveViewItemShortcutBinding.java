/*
 * Abstract base for a shortcut comment row binding. It stores the content and delete text views
 * that the subclass passes in, and the comment whose text the subclass writes into content.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveComment;

public abstract class LiveViewItemShortcutBinding extends ViewDataBinding {
    public LiveComment comment;

    public LiveViewItemShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, TextView delete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.delete = delete;
    }

    public final TextView content;
    public final TextView delete;
}
