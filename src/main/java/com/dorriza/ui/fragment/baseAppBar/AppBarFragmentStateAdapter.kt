package com.dorriza.ui.fragment.baseAppBar

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter of a tabbed page: pageCount pages; the tab mediator sets the count and the
 * builder that writes each page's tab data into its arguments.
 */
abstract class AppBarFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var pageCount = 0

    private var argumentsBuilder: ((Int, Bundle) -> Unit)? = null

    fun onCreateArguments(body: (position: Int, bundle: Bundle) -> Unit) {
        argumentsBuilder = body
    }

    fun putTabData(position: Int, bundle: Bundle) {
        argumentsBuilder?.invoke(position, bundle)
    }

    fun tabCount(): Int = pageCount

    override fun getItemCount(): Int = pageCount
}
