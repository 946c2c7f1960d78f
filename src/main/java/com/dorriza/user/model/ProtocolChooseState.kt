package com.dorriza.user.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dorriza.user.R

/**
 * 协议勾选框的图标：选中图标、未选中图标及未选中时的着色
 */
class ProtocolChooseState(
    @DrawableRes val selectIcon: Int = R.drawable.user_ic_protocol_selected,
    @DrawableRes val unSelectIcon: Int = R.drawable.user_ic_protocol_unselected,
    @ColorRes val unSelectIconColor: Int = R.color.user_protocol_unselect
)
