/*
 * Describes the navigation action from the data loader to the energy profile graph, carrying the
 * selected contract, all contracts and an optional date string. Each read of arguments builds a
 * new Bundle, and equals, hashCode and toString cover the same three values.
 */
package energy.dataloader.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import java.io.Serializable

class ActionDataLoaderFragmentToEnergyProfileNavGraph(
    val selectedContract: SelectedContract,
    val contracts: Array<Contract>,
    val jalreViaDate: String?
) : NavDirections {
    override val actionId: Int = R.id.action_dataLoaderFragment_to_energy_profile_nav_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // SelectedContract is stored as Parcelable if its class implements that interface,
            // otherwise as Serializable, which includes enums. A type with neither makes every
            // read of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                result.putParcelable("selectedContract", this.selectedContract as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                result.putSerializable("selectedContract", this.selectedContract as Serializable)
            } else throw UnsupportedOperationException(SelectedContract::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // The same array rule applies here: the runtime element type of the Contract array has
            // to be Parcelable, or the cast throws ClassCastException.
            result.putParcelableArray("contracts", this.contracts as Array<Parcelable>)
            // Stored even when null, so "jalreViaDate" is always present in the bundle.
            result.putString("jalreViaDate", this.jalreViaDate)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionDataLoaderFragmentToEnergyProfileNavGraph

        if (selectedContract != other.selectedContract) return false
        if (contracts != other.contracts) return false
        if (jalreViaDate != other.jalreViaDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields as (31 * selectedHash + arrayContentHash) * 31 + dateHash, with a
        // null date contributing 0.
        var result = selectedContract.hashCode()
        result = 31 * result + contracts.contentHashCode()
        result = 31 * result + (jalreViaDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The array is printed through contentToString, so its entries appear instead of the
        // array's identity string.
        return "ActionDataLoaderFragmentToEnergyProfileNavGraph(selectedContract=$selectedContract, contracts=${contracts.contentToString()}, jalreViaDate=$jalreViaDate)"
    }
}
