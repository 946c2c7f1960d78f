package com.dorriza.base.ossPicTran

/**
 * 自定义  Model的 Prefix
 * @property value String
 */
class DelegateM(val value:String) :ModelImpl(){
    override fun getPrefix(): String {
        return value
    }

    /**
     * Base prefix plus value, so value "x" yields ",m_x".
     */
    override fun toParam(): String {
        return super.getPrefix()+getPrefix()
    }
}
