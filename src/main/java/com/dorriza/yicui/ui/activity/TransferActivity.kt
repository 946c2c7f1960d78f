package com.dorriza.yicui.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseTransferActivity

/**
 * 中转页：打开链接、推送或接续数据带来的路由，随后回到首页
 */
@Route(path = "/project/transfer-page")
class TransferActivity : BaseTransferActivity()
