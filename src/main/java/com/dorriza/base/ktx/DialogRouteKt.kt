package com.dorriza.base.ktx

import com.dorriza.base.ui.dialog.BaseDialogFragment

/**
 * New instance of the dialog registered at this route ("/a/b?key=value", the query as its
 * arguments); null when no dialog is registered there.
 */
fun String.toDialogFragment(): BaseDialogFragment? = buildRouteFragment(this) as? BaseDialogFragment
