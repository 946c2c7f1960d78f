package com.dorriza.yicui.live.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under this ARouter path; routing callers depend on the exact string.
 */
@Route(path = "/live/user-info-dialog")
class LiveUserInfoDialog : Hilt_LiveUserInfoDialog()
