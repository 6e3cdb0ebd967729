/*
 * Describes one navigation action that carries a VisitDetails value to its target destination.
 * LorveTecViewModelEffects builds it for a GoToVisitorName event and passes it to navigateTo.
 * Navigation then reads actionId to choose the route and reads arguments to get a Bundle holding
 * the details.
 */
package app.productgrid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class ActionQuincyLorveTecToVisitNameFragment(
    val visitDetails: VisitDetails
) : NavDirections {

    /**
     * Each read builds a new Bundle holding one entry under the key "visitDetails".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime value. Parcelable is
            // tried first, so a type that implements both interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                @Suppress("UNCHECKED_CAST")
                (result.putParcelable("visitDetails", visitDetails as Parcelable))
            } else if (Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                @Suppress("UNCHECKED_CAST")
                (result.putSerializable("visitDetails", visitDetails as Serializable))
            } else {
                // If the type implements neither interface, reading arguments throws instead of
                // returning a Bundle.
                throw UnsupportedOperationException(VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.actionQuincyLorveTecToVisitNameFragment
}
