// Stand-in for androidx.paging (Paging 3): a RecyclerView adapter over the latest submitted
// PagingData, updated through DiffUtil with the given item callback.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()

    /**
     * Returns once the diff is dispatched; Paging's own submitData stays suspended until this
     * PagingData is invalidated or replaced.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        val old = items
        val new = pagingData.items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
        })
        items = new
        diff.dispatchUpdatesTo(this)
    }

    protected fun getItem(position: Int): T? = items.getOrNull(position)

    fun snapshot(): List<T> = items

    override fun getItemCount(): Int = items.size
}
