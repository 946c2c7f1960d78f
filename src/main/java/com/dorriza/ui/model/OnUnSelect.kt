/*
 * Singleton TabStatus for a tab losing selection, labeled OnUnSelect.
 */
package com.dorriza.ui.model

object OnUnSelect : TabStatus("OnUnSelect")
