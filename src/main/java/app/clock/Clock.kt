/*
 * Declares a clock contract: a colour palette that also reports a Long start time.
 */
package app.clock

import app.theme12.ColorPalette

interface Clock : ColorPalette {
    val startTime: Long
}
