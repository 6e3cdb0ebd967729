/*
 * Describes the navigation action from the data loader to the contract selector graph, carrying
 * the contract array, a NavigationDirection and an optional date string. Each read of arguments
 * builds a new Bundle under the keys contracts, navigationDirection and jalreViaDate, and hashCode
 * and toString treat the array by its contents.
 */
package energy.dataloader.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection
import java.io.Serializable

class ActionDataLoaderFragmentToEnergyContractSelectorNavGraph(
    val contracts: Array<Contract>,
    val navigationDirection: NavigationDirection,
    val jalreViaDate: String?
) : NavDirections {
    override val actionId: Int = R.id.action_dataLoaderFragment_to_energy_contract_selector_nav_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The cast checks at runtime that the array's element type is Parcelable, so an array
            // whose Contract element type is not Parcelable throws ClassCastException here.
            result.putParcelableArray("contracts", this.contracts as Array<Parcelable>);
            if (Parcelable::class.java.isAssignableFrom(NavigationDirection::class.java)) {
                result.putParcelable("navigationDirection", this.navigationDirection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDirection::class.java)) {
                result.putSerializable("navigationDirection", this.navigationDirection as Serializable)
            } else throw UnsupportedOperationException(NavigationDirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // putString accepts null, so a missing date still leaves the key in the bundle with a
            // null value.
            result.putString("jalreViaDate", this.jalreViaDate)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionDataLoaderFragmentToEnergyContractSelectorNavGraph

        if (contracts != other.contracts) return false
        if (navigationDirection != other.navigationDirection) return false
        if (jalreViaDate != other.jalreViaDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with the array's content hash, then multiplies by 31 and adds each later
        // field. A null date adds 0, so the result is 31 * (31 * contentHash + directionHash).
        var result = contracts.contentHashCode()
        result = 31 * result + navigationDirection.hashCode()
        result = 31 * result + (jalreViaDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDataLoaderFragmentToEnergyContractSelectorNavGraph(contracts=${contracts.contentToString()}, navigationDirection=$navigationDirection, jalreViaDate=$jalreViaDate)"
    }
}
