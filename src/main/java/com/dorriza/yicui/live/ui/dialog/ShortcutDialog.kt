package com.dorriza.yicui.live.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.live.ui.room.dialog.shortcut.LiveShortcutDialog

/**
 * The path says comment-manage, yet this class only extends LiveShortcutDialog.
 */
@Route(path = "/live/comment-manage-dialog")
class ShortcutDialog : LiveShortcutDialog()
