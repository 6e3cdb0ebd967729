package calibration

import charging.TimeWindow
import java.time.LocalTime

/**
 * A schedule's start and end times placed on dates, as the charge point's schedule is read
 * ([TimeWindow]: an end before the start falls on the next day).
 */
class GetCalibratedChargingScheduleDates {
    operator fun invoke(startTime: LocalTime, endTime: LocalTime): TimeWindow.Result = TimeWindow.create(startTime, endTime)
}
