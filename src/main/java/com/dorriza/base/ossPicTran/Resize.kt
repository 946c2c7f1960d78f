/*
 * Builds the resize segment: the model's parameter, then each given dimension clamped to 1..4096
 * as w_, h_, l_ or s_, then color, page and limit. Giving both width and height replaces model
 * with Fill when toParam runs.
 */
package com.dorriza.base.ossPicTran

class Resize(
    var model: Model = Lfit(),
    private var width: Int? = null,
    private var height: Int? = null,
    private var longEdge: Int? = null,
    private var shortEdge: Int? = null,
    limit: Int = 1,
    color: String = "FFFFFF",
    page: Int = 0, //取之范围为[1,1000]
) : OssMake {
    private val limitMode: String = ",limit_$limit"
    /**
     * color is included only when model equals a new Pad instance.
     */
    private val color: String = if (model == Pad()) ",color_${color}" else ""
    /**
     * page 0 means the page part is omitted; other values are clamped to 1..1000, so 2000 becomes
     * p_1000.
     */
    private val page: String = if (page==0) "" else ",p_${page.coerceIn(1,1000)}"

    override fun toParam(): String {
        val wValue = if (width == null) {
            ""
        } else {
            val size = clampDimension(width!!)
            ",w_${size}"
        }
        val hValue = if (height == null) {
            ""
        } else {
            val size = clampDimension(height!!)
            ",h_${size}"
        }
        // The swap assigns model itself, so it persists on this instance.
        if (wValue.isNotEmpty() && hValue.isNotEmpty()) {
            model = Fill()
        }
        val lValue = if (longEdge != null) {
            val size = clampDimension(longEdge!!)
            ",l_${size}"
        } else {
            ""
        }
        val sValue = if (shortEdge == null) {
            ""
        } else {
            val size = clampDimension(shortEdge!!)
            ",s_${size}"
        }
        return "/resize${model.toParam()}$wValue$hValue$lValue$sValue$color$page$limitMode"
    }


    private fun clampDimension(i: Int): Int {
        return when {
            i in 1 until 4096 -> i
            i < 1 -> {
                1
            }
            else -> {
                4096
            }
        }
    }


}
