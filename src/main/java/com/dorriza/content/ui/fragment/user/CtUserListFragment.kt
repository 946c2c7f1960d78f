package com.dorriza.content.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.model.UserItemVO
import com.dorriza.content.ui.item.CtUserItem
import com.dorriza.ui.fragment.page.BasePageFragment
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * A paged list of users (fans, follows, search and at-user results, follow messages); the
 * arguments pick the list (see [CtUserListModel.applyArguments]).
 */
open class CtUserListFragment : BasePageFragment<UserItemVO>(), GeneratedComponentManagerHolder {

    val listModel by viewModels<CtUserListModel>()

    /**
     * The fragment's component, which its Hilt subclass (Hilt_UserListFragment) injects from; its
     * view models come from the component too.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** 注入的入口：Hilt 子类（Hilt_UserListFragment）在 onAttach 时覆盖并注入。 */
    open fun injectIfNeeded() {}

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        listModel.applyArguments(arguments)
    }

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<UserItemVO>> = listModel.getList(page)

    override fun getItemClasses(): List<KClass<out PageItem<UserItemVO>>> = listOf(CtUserItem::class)
}
