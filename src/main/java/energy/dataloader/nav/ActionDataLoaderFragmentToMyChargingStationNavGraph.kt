/*
 * Describes the navigation action from the data loader to the charging station graph, carrying one
 * ChargingStation. Each read of arguments wraps the station in a new Bundle under chargingStation,
 * and equals and hashCode depend only on that station.
 */
package energy.dataloader.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import java.io.Serializable

class ActionDataLoaderFragmentToMyChargingStationNavGraph(
    val chargingStation: ChargingStation
) : NavDirections {
    override val actionId: Int = R.id.action_dataLoaderFragment_to_my_charging_station_nav_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored
            // with putParcelable. A class implementing neither makes every read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(ChargingStation::class.java)) {
                result.putParcelable("chargingStation", this.chargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChargingStation::class.java)) {
                result.putSerializable("chargingStation", this.chargingStation as Serializable)
            } else throw UnsupportedOperationException(ChargingStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionDataLoaderFragmentToMyChargingStationNavGraph

        if (chargingStation != other.chargingStation) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the single field's own hash, which matches equals comparing only chargingStation.
        return chargingStation.hashCode()
    }

    override fun toString(): String {
        return "ActionDataLoaderFragmentToMyChargingStationNavGraph(chargingStation=$chargingStation)"
    }
}
