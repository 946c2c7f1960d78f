/*
 * Picks a random Int in [min, max); max must exceed min.
 */
package com.dorriza.live

import java.util.Random

internal fun randomInt(min: Int, max: Int): Int {
    return Random().nextInt(max - min) + min
}
