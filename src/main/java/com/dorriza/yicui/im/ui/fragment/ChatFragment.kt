/*
 * This is the routed chat screen. It sets up the status bar, swaps in ImInputCell as the input
 * area, and hides the floating window while the chat is showing. It adds a more-options button to
 * the action bar that opens a report dialog for the chat's target. floatingManager is injected, so
 * it is only available once the fragment is attached.
 */
package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.dialog.BaseDialogFragment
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
class ChatFragment : Hilt_ChatFragment() {
    init {
        statusBar {
            val background = requireContext().getColorRes(R.color.im_chat_background_f)
            color = background
            // Light backgrounds get the light status bar style
            setAppearanceLight(ColorUtils.calculateLuminance(background) >= 0.5)
        }
    }

    /**
     * The base chat fragment uses this class to build its input area, so this chat gets the
     * picture-permission flow.
     */
    override fun inputCellClass(): KClass<out InputCell> {
        return ImInputCell::class
    }

    @Inject
    lateinit var floatingManager: FloatingManager

    /**
     * The window is hidden on every resume but shown again only here, not on pause. It stays
     * hidden while the chat is in the background, until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        floatingManager.showWindow()
    }

    override fun onResume() {
        super.onResume()
        floatingManager.hideWindow()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // If there is no action layout, nothing is added. The click listener goes on the whole
        // layout, not just the new icon.
        actionLayout()?.let { it ->
            it.addView(ImageView(requireContext()).also { imageView ->
                imageView.setPadding(dpToPx(15f), dpToPx(15f), dpToPx(15f), dpToPx(15f))
                imageView.setImageResource(R.drawable.ic_more)
            })
            it.setClickListener {
                (buildRouteFragment("/content/report-dialog") {
                    putString("reportType", "user")
                    putLong("reportTargetId", viewModel().targetId())
                } as? BaseDialogFragment)?.showDialog(childFragmentManager)
            }
        }
    }
}
