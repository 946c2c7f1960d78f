/*
 * App ids passed to the IM SDK init, chosen by build flavor in JbTIm.
 */
package com.dorriza.tim

internal val appIdTest = 0
internal val appIdProd = 0
