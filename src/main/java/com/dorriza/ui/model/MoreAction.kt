/*
 * Menu entry pairing an icon string and label with its Operation.
 */
package com.dorriza.ui.model

data class MoreAction(
    val icon: String,
    val name: String,
    val operation: Operation
)
