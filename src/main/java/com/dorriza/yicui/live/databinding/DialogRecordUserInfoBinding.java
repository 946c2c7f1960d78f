/*
 * Abstract binding for a dialog that shows a record user through an included item binding, and
 * holds the model variable that the subclass sets.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel;

public abstract class DialogRecordUserInfoBinding extends ViewDataBinding {
    public final ViewItemUserRecordBinding includedItemBinding;
    public RecordUserModel recordUser;

    /**
     * The buy and report views are accepted but not kept; only the included item binding is
     * stored.
     */
    public DialogRecordUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buy, ViewItemUserRecordBinding includedItem, TextView report) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedItemBinding = includedItem;
    }

    public abstract void setRecordUser(RecordUserModel recordUser);
}
