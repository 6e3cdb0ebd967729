/*
 * Maps a nullable schedule fragment to the SyviTro domain model: a present fragment becomes
 * Available with calibrated start and end times, and null becomes Unavailable.
 */
package app.charging.mapper

import app.charging.SyviTroFragment
import charging.TimeWindow as ChargingCalibratedDates
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import textutil.requireField

class SyviTroMapper(private val getCalibratedSyviTroDates: ChargingCalibratedDates) {

    fun toSchedule(fragment: SyviTroFragment?): SyviTro =
        if (fragment != null) {
            // The raw start and end times are not stored; only the dates returned by
            // ChargingCalibratedDates.create are.
            val calibratedDates = getCalibratedSyviTroDates.create(fragment.startTime, fragment.endTime)
            val start = calibratedDates.startDateTime
            val end = calibratedDates.endDateTime

            val uuid = fragment.uuid
            requireField(uuid, SyviTroFragment::uuid)

            SyviTro.Available(uuid, fragment.active, start, end)
        } else {
            SyviTro.Unavailable
        }
}
