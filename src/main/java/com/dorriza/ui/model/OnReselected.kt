/*
 * Singleton TabStatus for a tab that is selected again.
 */
package com.dorriza.ui.model

object OnReselected : TabStatus("onTabReselected")
