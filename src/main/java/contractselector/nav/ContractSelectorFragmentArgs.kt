package contractselector.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection

/**
 * The contract selector's navigation arguments, under the keys that the data loader's directions
 * write: the contracts to choose from, where the choice leads (none from the profile, whose directions
 * carry no direction: the profile), and the entrance it came from.
 */
class ContractSelectorFragmentArgs(
    val energyContracts: Array<Contract>,
    val navigationDirection: NavigationDirection?,
    val jalreViaDate: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractSelectorFragmentArgs {
            bundle.classLoader = ContractSelectorFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val contracts = bundle.getParcelableArray("contracts")?.map { it as Contract }
                ?: throw IllegalArgumentException("Required argument \"contracts\" is missing")
            @Suppress("DEPRECATION")
            val direction = bundle.getParcelable<Parcelable>("navigationDirection") as? NavigationDirection
            return ContractSelectorFragmentArgs(contracts.toTypedArray(), direction, bundle.getString("jalreViaDate"))
        }
    }
}
