/*
 * Base for resize models whose prefix defaults to ",m_".
 */
package com.dorriza.base.ossPicTran

abstract class ModelImpl(private val basePrefix:String = ",m_")  :Model{
    override fun getPrefix(): String {
        return basePrefix
    }
}
