/*
 * Pairs a display count, kept as text, with its name.
 */
package com.dorriza.live.model

data class LiveData(val count:String,val name:String) {
}
