/*
 * Describes the move from the profile screen to the contract selector graph. It packs the full
 * contract list and the currently selected ids under fixed keys that the destination reads back.
 */
package app.energy.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import java.io.Serializable

data class ActionProfileFragmentToEnergyContractSelectorNavGraph(
    val contracts: Array<Contract>,
    val selectedContractIds: SelectedContractIds
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profileFragment_to_energy_contract_selector_nav_graph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // putParcelableArray takes the array with no type test because Contract must already
            // be Parcelable for this call to compile. An empty list from the caller is stored as
            // an empty array.
            bundle.putParcelableArray("contracts", contracts)
            if (Parcelable::class.java.isAssignableFrom(SelectedContractIds::class.java)) {
                bundle.putParcelable("selectedContractIds", selectedContractIds as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectedContractIds::class.java)) {
                bundle.putSerializable("selectedContractIds", selectedContractIds as Serializable)
            } else {
                throw UnsupportedOperationException(SelectedContractIds::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
