/*
 * Registers GoodsDialog at the ARouter path "/live/goods-dialog" and adds no members.
 */
package com.dorriza.yicui.live.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/live/goods-dialog")
class GoodsDialog :Hilt_GoodsDialog()
