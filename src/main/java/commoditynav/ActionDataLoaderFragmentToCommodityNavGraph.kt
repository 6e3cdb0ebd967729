package commoditynav

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract

/** Navigation from the data loader to a commodity's insights, carrying the contract and the commodity. */
data class ActionDataLoaderFragmentToCommodityNavGraph(
    val selectedContract: SelectedContract,
    val commodity: Commodity,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_dataLoaderFragment_to_commodity_nav_graph

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("selectedContract", selectedContract)
            putSerializable("commodity", commodity)
        }
}
