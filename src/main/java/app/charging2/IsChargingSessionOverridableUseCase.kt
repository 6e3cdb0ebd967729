package app.charging2

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingSession
import usecase.UseCase

/**
 * Use case for determining whether a charging session can be overridden based on the associated
 * charging schedule.
 */
class IsChargingSessionOverridableUseCase(
    private val isSyviTroOverridableUseCase: IsSyviTroOverridableUseCase
) : UseCase<IsChargingSessionOverridableUseCase.SessionScheduleParam, Boolean> {

    /**
     * Checks if the charging session is overridable based on the session's schedule and override status.
     *
     * @param input Contains the charging session and the associated charging schedule.
     * @return `true` if the charging session can be overridden, `false` otherwise.
     */
    override fun invoke(
        input: SessionScheduleParam
    ): Boolean {
        // Both conditions must hold: the schedule must be overridable and the session's override
        // must already be Active. A session with any other override state gives false even when
        // the schedule qualifies.
        return isSyviTroOverridableUseCase.invoke(input.syviTro) &&
            input.chargingSession.syviTroOverride is SyviTroOverride.Active
    }

    /**
     * Data class containing the parameters required for the charging session overridable check.
     *
     * @property chargingSession The charging session to be checked for overridability.
     * @property syviTro The associated charging schedule used to determine the charging session's
     *                            override status.
     */
    data class SessionScheduleParam(
        val chargingSession: ChargingSession,
        val syviTro: SyviTro
    )
}
