/*
 * Theme color contract plus a fixed base value for each tuning.
 */
package app.tuning

import app.theme12.ColorPalette

interface TuningSource : ColorPalette {
    val baseValue: Long
}
