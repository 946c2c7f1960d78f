/*
 * Links a LetterIndexView to a RecyclerView: the constructor registers a listener, and each
 * touched letter is shown in the hint view and scrolls the list to that letter's group.
 */
package com.dorriza.app.ui.fragment.city

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter

class IndexControl(
    private val listView: RecyclerView,
    private val letterIndexView: LetterIndexView,
    private val tvHint: TextView,
    private val letterSet: Set<String>
) {


    inner class LetterChangedListener : LetterIndexView.OnTouchingLetterChangedListener {
        override fun onLetterChanged(letter: String) {
            // 0 is View.VISIBLE; onCancel later sets 4, View.INVISIBLE, which hides the hint but
            // keeps its layout space.
            tvHint.visibility = 0
            tvHint.text = letter
            // The group index is the letter's place in the set's iteration order. A letter missing
            // from the set gives -1, and then the list does not scroll.
            val index = if (letterSet.contains(letter)) {
                letterSet.indexOf(letter)
            } else {
                -1
            }
            if (index != -1) {
                // If the adapter is not an ExpandRecyclerAdapter, the scroll target falls back to
                // position 0.
                val first =
                    (listView.adapter as? ExpandRecyclerAdapter<*>)?.groupPosition(index) ?: 0
                listView.smoothScrollToPosition(first)
            }
        }

        override fun onCancel() {
            tvHint.visibility = 4
        }

    }

    init {
        letterIndexView.setOnTouchingLetterChangedListener(LetterChangedListener())
    }
}
