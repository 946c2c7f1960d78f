/*
 * Payment entry activity that takes all its behaviour from WXBaseEnterActivity.
 */
package com.dorriza.yicui.dev.wxapi

import com.dorriza.wechat.enter.WXBaseEnterActivity

class WXPayEntryActivity : WXBaseEnterActivity()
