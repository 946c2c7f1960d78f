/*
 * A paging adapter that binds each Session to a data-bound row and forwards row taps to two
 * callbacks the host sets. A row whose item is a placeholder binds null and ignores taps.
 */
package com.dorriza.im.ui.fragment.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.im.R
import com.dorriza.im.databinding.ImViewItemSessionBinding
import com.dorriza.im.model.Session

/**
 * The session list: one row per stored session, kept in step with the database by submitData.
 * A tap on a row opens it; its 删除 deletes it.
 */
class ImSessionAdapter : PagingDataAdapter<Session, ImSessionAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ImViewItemSessionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * While this is null, tapping a row does nothing.
     */
    var onItemClick: ((Session) -> Unit)? = null

    /**
     * Called from the row's contentView; while null, delete taps are ignored.
     */
    var onItemDelete: ((Session) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.im_view_item_session, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, so the listeners below
        // do nothing.
        val session = getItem(position)
        holder.binding.setSession(session)
        // Applies the session now rather than on the next frame, so a recycled row does not
        // briefly show the previous session.
        holder.binding.executePendingBindings()
        // The listeners are set again on every bind because a recycled holder must capture this
        // position's session.
        holder.binding.rootLayout.setOnClickListener { session?.let { onItemClick?.invoke(it) } }
        holder.binding.contentView.setOnClickListener { session?.let { onItemDelete?.invoke(it) } }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Session>() {
            // Identity is the sessionId, so an edited session updates its existing row; contents
            // are compared with Session's equals.
            override fun areItemsTheSame(oldItem: Session, newItem: Session) = oldItem.sessionId == newItem.sessionId
            override fun areContentsTheSame(oldItem: Session, newItem: Session) = oldItem == newItem
        }
    }
}
