/*
 * Abstract binding for a layout with six id'd views. It keeps only nameText and the mUserInfo
 * variable, which LiveDialogUserInfoBindingImpl writes in setUserInfo() and reads in
 * executeBindings().
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogUserInfoBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel mUserInfo;

    public LiveDialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView follow
        , android.widget.LinearLayout info
        , android.widget.FrameLayout liveFollow
        , android.widget.TextView liveStoreHome
        , android.widget.TextView nameText
        , android.widget.TextView report
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    /**
     * The Impl stores the model, marks bit 0x2 dirty and requests a rebind.
     */
    public abstract void setUserInfo(com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel userInfo);
}
