/*
 * A paged list of one service account's notices. The fragment's arguments go to the view model,
 * the view model supplies each page, and every row uses the same message-card layout.
 */
package com.dorriza.im.ui.fragment.server

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.im.R
import com.dorriza.im.model.ServerNotice
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The message cards one service account sent, page by page; a tap on a card opens its target.
 */
@AndroidEntryPoint
open class ImServerFragment : Hilt_ImServerFragment<ServerNotice>() {

    private val viewModel: IMServerModel by viewModels()

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        // loadPage reads the service id this sets, so a page loaded without it asks for account 0.
        viewModel.parseArguments(arguments)
    }

    override fun getItemClasses(): List<KClass<out PageItem<ServerNotice>>> = listOf(MessageCardItem::class)

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<ServerNotice>> = viewModel.loadPage(page, pageSize)

    override fun onItemChildClick(view: View, id: Int, position: Int, data: ServerNotice) {
        val path = data.targetPath
        // A card with a null or empty target path does nothing when tapped.
        if (!path.isNullOrEmpty()) requireContext().navigateTo(path)
    }

    class MessageCardItem : PageItem<ServerNotice>() {
        /**
         * The position is ignored, and only this item class is listed, so every row inflates this
         * one layout.
         */
        override fun getLayoutRes(position: Int): Int = R.layout.im_view_item_message_card
    }
}
