/*
 * Holds a schedule period with an active flag; copyWithDateTimes returns a copy with new start and
 * end times and the same active value.
 */
package app.energy.charging

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro2
import java.time.LocalDateTime

data class TransientSchedule(
    val active: Boolean,
    override val startDateTime: LocalDateTime,
    override val endDateTime: LocalDateTime
) : SyviTro2 {

    override fun copyWithDateTimes(startDateTime: LocalDateTime, endDateTime: LocalDateTime): SyviTro2 {
        return copy(active = this.active, startDateTime = startDateTime, endDateTime = endDateTime)
    }
}
