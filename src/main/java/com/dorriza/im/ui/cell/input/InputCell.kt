package com.dorriza.im.ui.cell.input

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.im.R
import com.dorriza.im.ktx.getMessageType
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import com.dorriza.im.ui.widget.inputpanel.InputAction

/**
 * The chat's input cell: its subclass gives the layout; what it sends goes out as [InputAction]s.
 */
abstract class InputCell : BaseCell() {

    private var inputActionListener: ((InputAction) -> Unit)? = null

    fun setOnInputActionListener(listener: ((InputAction) -> Unit)?) {
        inputActionListener = listener
    }

    /**
     * The layout's send button (im_input_send) sends the text of its box (im_content) as a text
     * message and empties the box; a blank box sends nothing.
     */
    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        val content = rootView.findViewById<EditText>(R.id.im_content) ?: return
        rootView.findViewById<View>(R.id.im_input_send)?.setClickListener {
            val text = content.text.toString()
            if (text.isBlank()) return@setClickListener
            val type = TextMessage::class.getMessageType() ?: "text"
            performAction(ContentAction(bundleOf(type to text), type))
            content.setText("")
        }
    }

    fun performAction(action: InputAction) {
        inputActionListener?.invoke(action)
    }

    /**
     * Runs [body] with the cell's root view now if it exists, else once it is created.
     */
    fun doOnViewCreated(body: (View) -> Unit) {
        val view = rootView
        if (view != null) {
            body(view)
        } else {
            doOnRootView { it?.let(body) }
        }
    }
}
