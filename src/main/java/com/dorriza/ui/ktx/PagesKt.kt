package com.dorriza.ui.ktx

/**
 * Splits [items] into pages of a grid with [rowCount] rows and [columnCount] columns; the last
 * page may be shorter.
 */
fun <T> pagesOf(items: List<T>, rowCount: Int, columnCount: Int): List<List<T>> {
    return items.chunked(rowCount * columnCount)
}
