package initialschedule

import app.energy.charging.TransientSchedule
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro2
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * The schedule the set-up screen starts from: the station's schedule, or for a station without
 * one a new, still empty window (start and end at the current hour) for the customer to choose.
 */
class GetInitialScheduleUseCase {
    operator fun invoke(syviTro: SyviTro): SyviTro2 = when (syviTro) {
        is SyviTro.Available -> syviTro
        SyviTro.Unavailable -> LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).let { TransientSchedule(true, it, it) }
    }
}
