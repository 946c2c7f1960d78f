package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.getDialog
import com.dorriza.base.ktx.onClick
import com.dorriza.base.utils.dpToPx
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.ui.floating.FloatingManager
import com.dorriza.yicui.im.R
import com.dorriza.yicui.im.ui.cell.ImInputCell
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
@Route(path = "/message/chat-page")
class ChatFragment : BaseChatFragment() {
    /**
     * Status bar colour and style are fixed at construction, before any view exists.
     */
    init {
        statusBar {
            val background = colorOf(R.color.im_chat_background_f)
            color = background
            // Light backgrounds get the light status bar style
            flags(ColorUtils.calculateLuminance(background) >= 0.5)
        }
    }

    override fun inputCellClass(): KClass<out InputCell> {
        return ImInputCell::class
    }

    @Inject
    lateinit var manager: FloatingManager

    /**
     * The floating window comes back only on destroy, not on pause, so it stays hidden while other
     * screens cover this chat.
     */
    override fun onDestroy() {
        super.onDestroy()
        manager.showWindow()
    }

    override fun onResume() {
        super.onResume()
        manager.hideWindow()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // With no action layout there is no more button and no report entry.
        actionLayout()?.let { it ->
            it.addView(ImageView(requireContext()).also { imageView ->
                imageView.setPadding(dpToPx(15), dpToPx(15), dpToPx(15), dpToPx(15))
                imageView.setImageResource(R.drawable.ic_more)
            })
            // The listener sits on the whole action layout, not just the icon.
            it.onClick {
                // Opens a user report aimed at the chat target. If no dialog is returned, nothing
                // is shown.
                getDialog("/content/report-dialog") {
                    putString("reportType", "user")
                    putLong("reportTargetId", viewModel().targetId())
                }?.showDialog(childFragmentManager)
            }
        }
    }
}
