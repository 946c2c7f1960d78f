/*
 * Abstract binding base that holds a nested LiveViewItemUserRecordBinding for an included layout,
 * plus a RecordUserModel variable in mModel. Two other views are accepted but not stored.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel;

public abstract class LiveDialogRecordUserInfoBinding extends ViewDataBinding {
    public RecordUserModel mModel;

    public LiveDialogRecordUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buy
        , LiveViewItemUserRecordBinding userRecordBinding
        , TextView report
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned before setContainedBinding receives it, so it sees the same included binding that the final
        // field holds.
        this.userRecordBinding = userRecordBinding;
        setContainedBinding(this.userRecordBinding);
    }
    public final LiveViewItemUserRecordBinding userRecordBinding;

    /**
     * The implementation stores the model in mModel and flags a rebind.
     */
    public abstract void setModel(RecordUserModel model);

}
