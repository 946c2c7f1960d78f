/*
 * A closed set of list kinds, each carrying a string key, with a lookup that maps a key back to
 * its object.
 */
package com.dorriza.mall.model.type

sealed class SpuListType(val value: String) {
    object Category : SpuListType("mall_category")
    object Collect : SpuListType("mall_collect")
    object Recommend : SpuListType("mall_recommend")
    object Search : SpuListType("mall_search")
    object Browse : SpuListType("mall_browse")
    object Role : SpuListType("mall_role")

    companion object {
        /**
         * Keys must match exactly; any unknown key falls back to Role, so the lookup never fails.
         */
        fun getTypeWithValue(value: String) = when (value) {
            "mall_category" -> Category
            "mall_collect" -> Collect
            "mall_recommend" -> Recommend
            "mall_search" -> Search
            "mall_browse" -> Browse
            else -> Role
        }
    }
}
