package com.dorriza.role.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dorriza.role.R

/**
 * 协议勾选框的图标：选中图标、未选中图标及未选中时的着色
 */
class ProtocolChooseState(
    @DrawableRes val selectIcon: Int = R.drawable.role_ic_protocol_selected,
    @DrawableRes val unSelectIcon: Int = R.drawable.role_ic_protocol_unselected,
    @ColorRes val unSelectIconColor: Int = R.color.role_un_select
)
