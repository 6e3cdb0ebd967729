package app.charging2

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import usecase.UseCase
import java.time.LocalTime

/**
 * Use case for determining whether a charging schedule is currently due based on its start and end times.
 * This use case checks if the current time falls between the start and end times of the charging schedule.
 */
class IsSyviTroDueUseCase : UseCase<SyviTro.Available, Boolean> {

    /**
     * Checks if the charging schedule is due based on the current time.
     *
     * @param syviTro The charging schedule to be checked, which contains the start and end times.
     * @return `true` if the current time falls between the start and end times of the schedule, `false` otherwise.
     */
    override fun invoke(
        syviTro: SyviTro.Available
    ): Boolean {
        // Reads the device's local clock each call, so the result depends on the system time zone.
        val now = LocalTime.now()
        val scheduleStartTime = syviTro.startTime
        val scheduleEndTime = syviTro.endTime

        // Both bounds are inclusive: at 08:00 with a window of 08:00 to 10:00 the schedule is due.
        // A window that crosses midnight, such as 22:00 to 06:00, is due from its start until its end the next day.
        val afterStart = now.isBefore(scheduleStartTime).not()
        val beforeEnd = now.isAfter(scheduleEndTime).not()
        return if (scheduleEndTime.isBefore(scheduleStartTime)) afterStart || beforeEnd else afterStart && beforeEnd
    }
}
