/*
 * Base binding for the add-goods dialog layout, with back, title, submit and content views and one
 * model variable. The implementation keeps the submit text in step with the model.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsModel;

public abstract class LiveDialogAddGoodsBinding extends ViewDataBinding {
    public final ImageView back;
    public final FrameLayout content;
    public final TextView submit;
    public final TextView title;

    /**
     * Set only through setModel in the implementation. It may be null.
     */
    protected AddLiveGoodsModel mModel;

    /**
     * Views arrive in the order back, content, submit, title, which matches the implementation's
     * casts by index.
     */
    public LiveDialogAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , FrameLayout content
        , TextView submit
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.content = content;
        this.submit = submit;
        this.title = title;
    }

    public abstract void setModel(AddLiveGoodsModel model);

    /**
     * Returns what setModel last stored, which is null before the first call.
     */
    public AddLiveGoodsModel getModel() {
        return mModel;
    }
}
