package com.dorriza.base.ktx

import android.view.View

/**
 * Click listener that drops clicks coming within [interval] ms of the last handled one; 0 lets
 * every click through.
 */
fun View.setClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (interval <= 0L || now - lastClick >= interval) {
            lastClick = now
            onClick(view)
        }
    }
}
