/*
 * Sealed base type taken as the optional gravity argument of the toast helpers.
 */
package com.dorriza.base.utils

sealed class ToastGravity
