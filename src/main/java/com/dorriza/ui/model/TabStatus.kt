/*
 * Sealed root for tab states such as Init and OnSelect.
 */
package com.dorriza.ui.model

sealed class TabStatus(s: String)
