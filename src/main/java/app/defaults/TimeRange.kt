/*
 * Declares a time span given as start, end, duration and offset milliseconds, also typed as a
 * ColorPalette.
 */
package app.defaults

import app.theme12.ColorPalette

internal interface TimeRange : ColorPalette {
    val startMillis: Long
    val endMillis: Long
    val durationMillis: Long
    val offsetMillis: Long
}
