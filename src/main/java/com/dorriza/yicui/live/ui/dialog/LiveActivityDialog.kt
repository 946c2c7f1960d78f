/*
 * Registers LiveActivityDialog at the ARouter path "/live/activity-data-dialog" and adds no
 * members.
 */
package com.dorriza.yicui.live.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/live/activity-data-dialog")
class LiveActivityDialog :Hilt_LiveActivityDialog()
