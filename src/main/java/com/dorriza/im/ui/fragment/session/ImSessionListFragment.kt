package com.dorriza.im.ui.fragment.session

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.model.api.observeResource
import kotlinx.coroutines.launch

/**
 * The chat sessions, kept in step with the local database; the server's sessions are fetched once
 * into it. A tap opens the chat; 删除 deletes the session on the server, then here, which drops its row.
 */
open class ImSessionListFragment : Hilt_ImSessionListFragment() {

    private val viewModel: SessionModel by viewModels()
    private val adapter = ImSessionAdapter()
    private var recyclerView: RecyclerView? = null

    fun recyclerView(): RecyclerView? = recyclerView

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        recyclerView = RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            parent.addView(it)
        }
        adapter.onItemClick = { session ->
            requireContext().navigateTo("/message/chat-page?targetId=${session.targetId}&type=${session.targetType}")
        }
        adapter.onItemDelete = { viewModel.deleteSession(it.remoteId) }
        viewModel.deleteResult.observeResource(viewLifecycleOwner) { }
        viewModel.loadSessionList(adapter)
        lifecycleScope.launch { viewModel.syncSessions(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }
}
