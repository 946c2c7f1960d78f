/*
 * Builds a chat page in code: an end-aligned action slot, a message list pinned to the bottom, and
 * a slot for an InputCell of the subclass's class. Actions from the cell go to ImChatModel.send.
 * The model's messages refill the adapter, scroll to the newest one and mark the session read. The
 * session's name becomes the nav bar title, and send errors show as toasts. Each resume asks the
 * model to fetch messages from the server.
 */
package com.dorriza.im.ui.fragment.chat

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.Config
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.im.IMConfig
import com.dorriza.im.R
import com.dorriza.im.db.ChatMessage
import com.dorriza.im.ktx.attach
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.ui.cell.input.InputCell
import kotlin.reflect.KClass

/**
 * A chat with one target: its messages, oldest first, above the input cell the subclass names.
 * What the input cell sends goes through the chat manager; the messages are fetched from the server
 * each time the page shows and after each send.
 */
abstract class ImChatFragment : Hilt_ImChatFragment() {

    /**
     * Created by viewModels, so it is kept across configuration changes along with the target it
     * parsed.
     */
    private val viewModelLazy = viewModels<ImChatModel>()
    /**
     * Created once per fragment and set on each new list view.
     */
    private val adapter = MessageAdapter()
    private var actionLayout: ViewGroup? = null

    fun viewModel(): ImChatModel = viewModelLazy.value

    /**
     * The nav bar shows; its title is the other side's name once the session is known.
     */
    override val title: String?
        get() = ""

    /**
     * createFragment instantiates this class with this fragment's arguments copied in.
     */
    abstract fun inputCellClass(): KClass<out InputCell>

    /**
     * The top row's slot for the page's actions.
     */
    fun actionLayout(): ViewGroup? = actionLayout

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        // The model takes the target id and type from here; sessionId and every query keyed by it
        // depend on them.
        viewModel().parseArguments(arguments)
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        actionLayout = FrameLayout(context).also {
            // Zero weight and END gravity keep the slot at its own size at the right end of the
            // top row.
            content.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f).apply { gravity = Gravity.END })
        }
        val list = RecyclerView(context).also {
            // stackFromEnd keeps a short list against the bottom, next to the input.
            it.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            it.adapter = adapter
            // Zero height with weight 1 gives the list all the height the action slot and input
            // leave.
            content.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        val inputLayout = FrameLayout(context).also { content.addView(it) }
        parent.addView(content)

        // After recreation the fragment manager has restored the cell, so it is found by its tag
        // and only reattached to the new layout; adding it again would create a second cell.
        if (savedInstanceState == null) {
            // The block puts all of this fragment's arguments into the cell's bundle, and it is
            // null when there are no arguments.
            val cell = inputCellClass().createFragment(arguments?.let { args -> { putAll(args) } })
            cell.attach(inputLayout) { _, action -> viewModel().send(action) }
            // commitNow adds the cell before initContent returns.
            childFragmentManager.beginTransaction().add(cell, INPUT_CELL_TAG).commitNowAllowingStateLoss()
        } else {
            (childFragmentManager.findFragmentByTag(INPUT_CELL_TAG) as? InputCell)
                ?.attach(inputLayout) { _, action -> viewModel().send(action) }
        }

        // Each emission replaces the whole list and rebinds every row. markRead then runs, so the
        // session is marked read on every change while the view lives, including for incoming
        // messages.
        viewModel().messages().observe(viewLifecycleOwner) { messages ->
            adapter.messages = messages
            adapter.notifyDataSetChanged()
            // With 5 messages this scrolls to position 4, the newest, since the list is oldest
            // first.
            if (messages.isNotEmpty()) list.scrollToPosition(messages.size - 1)
            viewModel().markRead()
        }
        viewModel().targetName().observe(viewLifecycleOwner) { navBar.setTitle(it) }
        viewModel().sendError.observe(viewLifecycleOwner) {
            // The pair's second part is the description; when it is null the generic failure text
            // is shown.
            showFragmentToast(it.second ?: getString(R.string.im_chat_send_failed))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the messages are refreshed after returning to the
        // page.
        viewModel().refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view's slot.
        actionLayout = null
    }

    /**
     * One line per message, its text as the session list would show it, or its picture through the
     * app's image engine; the user's own on the right.
     */
    private class MessageAdapter : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
        /**
         * Replaced as a whole by the observer; there is no diffing.
         */
        var messages: List<ChatMessage> = emptyList()

        class ViewHolder(val row: LinearLayout, val text: TextView, val image: ImageView) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = dpToPx(10f)
                setPadding(padding, padding, padding, padding)
            }
            val text = TextView(parent.context).also { row.addView(it) }
            val image = ImageView(parent.context).also { row.addView(it, LinearLayout.LayoutParams(dpToPx(120f), dpToPx(120f))) }
            return ViewHolder(row, text, image)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val message = messages[position]
            // Decodes with the provider registered for the type, and any exception or non-image
            // result gives null. Example: an "image" row whose ImageMessage has a url shows the
            // picture, while one whose url is still null falls back to the text summary.
            val picture = (runCatching { IMConfig.getProvider(message.type)?.decode(message.content) }.getOrNull() as? ImageMessage)?.url
            holder.text.text = IMConfig.summary(message.type, message.content)
            holder.text.isVisible = picture == null
            holder.image.isVisible = picture != null
            if (picture != null) Config.imageEngine.loadImage(holder.image, picture)
            // END gravity puts the user's own messages on the right.
            holder.row.gravity = if (message.self) Gravity.END else Gravity.START
        }

        override fun getItemCount(): Int = messages.size
    }

    private companion object {
        /**
         * Finds the restored input cell after recreation.
         */
        const val INPUT_CELL_TAG = "im_input_cell"
    }
}
