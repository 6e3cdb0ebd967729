/*
 * Bundles the charger, schedule, help-section and information-box view states with a refreshing
 * flag into one immutable UiState snapshot.
 */
package app.charging3

import app.charger.ChargerAlertType
import app.charger.ChargerViewEvent
import app.charger.ChargerViewState
import charging.schedule.ScheduleViewState
import mvi.UiState

data class MyChargingStationBlockState(
    val chargerViewState: ChargerViewState,
     val scheduleDetailsViewState: ScheduleViewState<*>,
    val helpSectionViewState: ChargerViewEvent,
    val chargingInformationBoxViewState: ChargerAlertType,
    val isRefreshing: Boolean
) : UiState
