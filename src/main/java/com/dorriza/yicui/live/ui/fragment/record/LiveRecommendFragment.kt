/*
 * Paged list of recommended live records laid out as a two-column grid, with each page requested
 * from RecordModel by page number. A tap on a row's follow button goes through RecordModel, and
 * when the callback fires only that row is redrawn.
 */
package com.dorriza.yicui.live.ui.fragment.record

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.live.model.LiveRecord
import com.dorriza.ui.fragment.page.PageItem
import com.dorriza.yicui.live.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * 推荐直播：没有正在直播的记录时填在直播列表的空白处，两列网格；点关注按钮关注或取消关注直播间。
 */
@AndroidEntryPoint
@Route(path = "/live/recommend-page")
class LiveRecommendFragment : Hilt_LiveRecommendFragment<LiveRecord>() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and is
     * rebuilt with it.
     */
    private val model: RecordModel by viewModels()

    class RecommendItem : PageItem<LiveRecord>() {
        override fun getLayoutRes(position: Int): Int = R.layout.view_item_recomment_live
    }

    /**
     * There is a single item class, so every row uses the view_item_recomment_live layout.
     */
    override fun getItemClasses(): List<KClass<out PageItem<LiveRecord>>> = listOf(RecommendItem::class)

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<LiveRecord>> = model.recommendRecords(page)

    /**
     * Clicks on other child views are ignored.
     */
    override fun onItemChildClick(view: View, id: Int, position: Int, data: LiveRecord) {
        if (id == R.id.followText) {
            model.followOrNot(data) { followed ->
                data.liveRoom?.isFollow = if (followed) 1 else 0
                // Only the tapped position is rebound. If liveRoom is null, nothing is stored but
                // the row is still redrawn.
                getAdapter().notifyItemChanged(position)
            }
        }
    }
}
