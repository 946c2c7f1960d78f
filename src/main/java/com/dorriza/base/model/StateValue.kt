/*
 * Wraps a single non-null value of any type in a read-only holder.
 */
package com.dorriza.base.model

class StateValue(val data:Any)
