/*
 * Singleton TabStatus for a tab's initial state, labeled init.
 */
package com.dorriza.ui.model

object Init : TabStatus("init")
