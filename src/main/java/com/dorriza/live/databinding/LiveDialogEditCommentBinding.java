/*
 * Holds the comment-editing dialog's views (an input field, the quick list and the send text) plus
 * a LiveRoomModel variable. Only the subclass's setModel writes mModel, so getModel returns null
 * until a model has been set.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;

public abstract class LiveDialogEditCommentBinding extends ViewDataBinding {
    public final EditText input;
    public final RecyclerView quick;
    public final TextView send;

    /**
     * Set only through setModel in the implementation. It may be null.
     */
    protected LiveRoomModel mModel;

    public LiveDialogEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
        , RecyclerView quick
        , TextView send
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.quick = quick;
        this.send = send;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the input then shows
     * the model's message text.
     */
    public abstract void setModel(LiveRoomModel model);

    public LiveRoomModel getModel() {
        return mModel;
    }
}
