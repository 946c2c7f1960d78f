/*
 * Two steps a cell implements: take a parent container, then bind its root view.
 */
package com.dorriza.base.ui.cell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

interface Cell{
    fun attachToContainer(parent:ViewGroup)
    fun bindView(view: View,savedInstanceState: Bundle?)
}
