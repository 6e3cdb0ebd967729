/*
 * Decides whether a charging session is shown as Charging or AwaitingSchedule. The injected use
 * case first reports whether the session is overridable; only a non-overridable session with an
 * available, active SyviTro whose window excludes the current moment waits, and every other case
 * charges.
 */
package charging

import app.charging2.IsChargingSessionOverridableUseCase
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingSession
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStatus
import java.time.LocalDateTime

class ChargingStatusResolver(
    private val isSyviTroOverriddenUseCase: IsChargingSessionOverridableUseCase
) {

    fun resolveStatus(
        chargingSession: ChargingSession,
        syviTro: SyviTro
    ): ChargingStatus.ReadyChargingStatus {
        val isOverridable = isSyviTroOverriddenUseCase(
            IsChargingSessionOverridableUseCase.SessionScheduleParam(
                chargingSession = chargingSession,
                syviTro = syviTro
            )
        )

        return if (!isOverridable && syviTro is SyviTro.Available) {
            val currentTime = LocalDateTime.now()
            // Both comparisons are strict, so a moment exactly at startDateTime or endDateTime
            // counts as inside the window and gives Charging.
            if (syviTro.active && (currentTime.isBefore(syviTro.startDateTime) ||
                    currentTime.isAfter(syviTro.endDateTime))) {
                ChargingStatus.AwaitingSchedule
            } else {
                ChargingStatus.Charging
            }
        } else {
            ChargingStatus.Charging
        }
    }
}
