// Stand-in for androidx.paging (Paging 3, served only from Google's repository): a loaded snapshot of
// items that a PagingDataAdapter shows; pages are not fetched lazily here, the source hands the whole
// current list.
package androidx.paging

class PagingData<T : Any> internal constructor(internal val items: List<T>) {
    companion object {
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(data.toList())

        fun <T : Any> empty(): PagingData<T> = PagingData(emptyList())
    }
}
