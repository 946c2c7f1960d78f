/*
 * Paged lists of content messages, with one fragment subclass per MessageType. The base class asks
 * the shared CtMessageListModel for each page using its fixed type, and picks the row layout from
 * that type. CtActionMsgListFragment also keeps its own FragmentComponentManager and serves the
 * generated component and the default view-model factory from it. That is how the viewModels()
 * delegate in the base resolves through Hilt's fragment factory. The mention and comment fragments
 * only fix their type.
 */
package com.dorriza.content.ui.fragment.message

import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.content.R
import com.dorriza.content.model.ContentMessage
import com.dorriza.content.model.enumType.MessageType
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.Flow

/**
 * 一种内容消息的分页列表
 */
abstract class CtMessageListFragment(private val type: MessageType) : PageFragment<ContentMessage>() {

    /**
     * Built on first access through defaultViewModelProviderFactory and owned by this fragment, so
     * each fragment instance gets its own model.
     */
    private val messageModel: CtMessageListModel by viewModels()

    /**
     * pageSize is not passed on; the model receives only the type and the page number.
     */
    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<ContentMessage>> =
        messageModel.loadPage(type, page)

    /**
     * Every row in one fragment uses the same layout: like_collect gets the like/collect layout,
     * and at and comment share the comment-or-at layout.
     */
    override fun getItemLayoutId(position: Int, data: ContentMessage): Int =
        if (type == MessageType.like_collect) R.layout.content_view_item_message_like_collect
        else R.layout.content_view_item_message_comment_or_at
}

/** 赞与收藏 */
open class CtActionMsgListFragment : CtMessageListFragment(MessageType.like_collect), GeneratedComponentManagerHolder {

    /**
     * The fragment's component, which its Hilt subclass (Hilt_ActionMsgListFragment) injects from;
     * its view models come from the component too.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * One manager per fragment instance, created on the first call to this method or to
     * generatedComponent.
     */
    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the superclass factory in Hilt's fragment factory, which the viewModels() delegate
     * above uses to build CtMessageListModel with its repositories.
     */
    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** 注入的入口：Hilt 子类（Hilt_ActionMsgListFragment）在 onAttach 时覆盖并注入。 */
    open fun injectIfNeeded() {}
}

/** @我的 */
open class CtMentionMsgListFragment : CtMessageListFragment(MessageType.at)

/** 评论 */
open class CtCommentMsgListFragment : CtMessageListFragment(MessageType.comment)
