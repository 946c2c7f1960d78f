/*
 * Process-wide singleton holding one mutable SPU list that callers share directly.
 */
package com.dorriza.mall

import com.dorriza.mall.model.MallSelectSpu

object MallConfig {

    private val mallSelectSpus = mutableListOf<MallSelectSpu>()

    fun getMallSelectSpus() = mallSelectSpus
}
