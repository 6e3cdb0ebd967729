/*
 * Pairs an integer text value with the DateModeType it stands for.
 */
package app.energy

import app.energy.mode.DateModeType

data class DateModeTabViewState(
    val textRes: Int,
    val dateModeType: DateModeType,
)
