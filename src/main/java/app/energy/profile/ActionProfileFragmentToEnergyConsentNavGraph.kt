/*
 * Carries the selected contract from the profile screen into the consent navigation graph. The
 * navigation component reads actionId to pick the destination and reads arguments to get that
 * destination's Bundle, which is built fresh on each read.
 */
package app.energy.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import java.io.Serializable

data class ActionProfileFragmentToEnergyConsentNavGraph(
    val selectedContract: SelectedContract
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profileFragment_to_energy_consent_nav_graph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The type check runs against the declared class, not the instance, so every call
            // takes the same branch. Parcelable is chosen when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                bundle.putParcelable("selectedContract", selectedContract as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                bundle.putSerializable("selectedContract", selectedContract as Serializable)
            } else {
                throw UnsupportedOperationException("${SelectedContract::class.java.name} " +
                        "must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
