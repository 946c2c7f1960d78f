/*
 * Singleton TabStatus for a tab becoming selected, labeled OnSelect.
 */
package com.dorriza.ui.model

object OnSelect : TabStatus("OnSelect")
