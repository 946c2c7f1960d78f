/*
 * Expandable list of country and region dialing codes, grouped under their index letters. The
 * groups are built once, at construction, from the given list, which defaults to COUNTRY_CODES.
 * Every group and child callback reads from that one list. groupIndexOf turns a letter into a
 * group position.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.dorriza.app.model.CountryCode

/**
 * 国家/地区区号列表：按首字母分组，组内为各国家/地区
 */
class CityCodeChooseAdapter(codes: List<CountryCode> = COUNTRY_CODES) : BaseExpandableListAdapter() {

    /**
     * groupBy keeps the input order within each letter, and toSortedMap orders the letters; the
     * default list gives A, D, F, H, J, M, R, X, Y and Z, with M holding its two entries in list
     * order.
     */
    private val groups: List<Pair<String, List<CountryCode>>> =
        codes.groupBy { it.letter }.toSortedMap().map { it.key to it.value }

    /**
     * 字母对应的分组位置，没有该字母时为 -1
     */
    fun groupIndexOf(letter: String): Int = groups.indexOfFirst { it.first == letter }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].second.size

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition].first

    override fun getChild(groupPosition: Int, childPosition: Int): Any = groups[groupPosition].second[childPosition]

    /**
     * Group ids are positions, which do not change because the groups are fixed at construction.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A reused or newly inflated row is cast to TextView, since the root of simple_list_item_1
        // is a TextView.
        val view = (convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        view.text = groups[groupPosition].first
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; only its two texts are rewritten below.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        val code = groups[groupPosition].second[childPosition]
        view.findViewById<TextView>(android.R.id.text1).text = code.name
        view.findViewById<TextView>(android.R.id.text2).text = code.code
        return view
    }

    companion object {
        /**
         * Each entry's letter is written here rather than derived, so an entry's group is whatever
         * letter it is given; one dialing code can appear under several entries, as +1 does.
         */
        val COUNTRY_CODES = listOf(
            CountryCode("澳大利亚", "+61", "A"),
            CountryCode("德国", "+49", "D"),
            CountryCode("法国", "+33", "F"),
            CountryCode("韩国", "+82", "H"),
            CountryCode("加拿大", "+1", "J"),
            CountryCode("马来西亚", "+60", "M"),
            CountryCode("美国", "+1", "M"),
            CountryCode("日本", "+81", "R"),
            CountryCode("新加坡", "+65", "X"),
            CountryCode("英国", "+44", "Y"),
            CountryCode("中国", "+86", "Z"),
            CountryCode("中国香港", "+852", "Z"),
            CountryCode("中国澳门", "+853", "Z"),
            CountryCode("中国台湾", "+886", "Z"),
        )
    }
}
