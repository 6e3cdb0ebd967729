/*
 * Holds three collaborators as public read-only properties so they can be handed over as one
 * object; it adds no behaviour of its own.
 */
package app.charging3

import app.charging4.ChargingStateMapper
import app.charging4.ChargingStatusResolver
import com.google.android.gms.internal.ads.i10_2

class MyChargingStationDependencies(
    val chargingStationToChargerViewStateMapper: i10_2,
    val scheduleDetailsViewStateFactory: ChargingStateMapper,
    val getChargingStatusInformationBoxViewState: ChargingStatusResolver
)
