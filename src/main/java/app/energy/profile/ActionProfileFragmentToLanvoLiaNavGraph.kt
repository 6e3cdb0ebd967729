/*
 * Builds the navigation action from the profile screen toward the energy insights graph, carrying
 * the selected contract and a commodity. Each argument is written under its own key, trying
 * Parcelable first and then Serializable. When a type offers neither, it fails with
 * UnsupportedOperationException, so a failure on the second argument throws away the bundle
 * already holding the first.
 */
package app.energy.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import java.io.Serializable

data class ActionProfileFragmentToLanvoLiaNavGraph(
    val selectedContract: SelectedContract,
    val commodity: Commodity
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profileFragment_to_energy_insights_nav_graph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                bundle.putParcelable("selectedContract", selectedContract as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                bundle.putSerializable("selectedContract", selectedContract as Serializable)
            } else {
                throw UnsupportedOperationException(SelectedContract::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Commodity is checked separately from SelectedContract, so the two values may be
            // stored through different mechanisms. A Kotlin enum lands in the Serializable branch,
            // since enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(Commodity::class.java)) {
                bundle.putParcelable("commodity", commodity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Commodity::class.java)) {
                bundle.putSerializable("commodity", commodity as Serializable)
            } else {
                throw UnsupportedOperationException(Commodity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
