/*
 * Checks the price text of both spu types, plain below ten thousand and in units of ten thousand
 * above it.
 */
package com.dorriza.mall

import com.dorriza.mall.model.MallSelectSpu
import com.dorriza.mall.model.SimpleMallSpu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceTextTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Only the price varies, and the other constructor arguments are fixed filler.
     */
    private fun selectSpu(price: Double) = MallSelectSpu("", price, 1, "茶", 1L)

    private fun spu(price: Double) = SimpleMallSpu().apply { this.price = price }

    @Test
    fun priceBelowTenThousandShowsUnitAndAmount() {
        // Below ten thousand, the text is "¥" followed by the Double's own text, so 128.0 stays
        // "128.0".
        assertEquals("¥128.0", selectSpu(128.0).getPriceStr(context).toString())
        assertEquals("¥9999.0", spu(9999.0).getPriceStr(context).toString())
    }

    @Test
    fun priceAboveTenThousandShowsTenThousands() {
        // 25800 / 10000 = 2.58, which is shown with the 万 suffix.
        assertEquals("¥2.58万", selectSpu(25800.0).getPriceStr(context).toString())
        assertEquals("¥2.58万", spu(25800.0).getPriceStr(context).toString())
    }
}
