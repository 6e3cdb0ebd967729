package com.google.android.gms.internal.ads

import app.charger.ChargerViewState
import app.charger.ChargingStatus2
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStatus
import usecase.UseCase

/**
 * Maps a charging station to the charger card's view state: its address, its id and the status
 * the card shows for the station's charging status.
 */
class i10_2 : UseCase<ChargingStation, ChargerViewState> {
    override fun invoke(input: ChargingStation): ChargerViewState = ChargerViewState(
        address = input.address,
        id = input.id,
        chargingStatus = when (input.chargingStatus) {
            ChargingStatus.Charging -> ChargingStatus2.CHARGING
            ChargingStatus.NotCharging -> ChargingStatus2.NOT_CHARGING
            ChargingStatus.CardNotSwiped -> ChargingStatus2.CARD_NOT_SWIPED
            ChargingStatus.AwaitingSchedule -> ChargingStatus2.AWAITING_SCHEDULE
        },
    )
}
