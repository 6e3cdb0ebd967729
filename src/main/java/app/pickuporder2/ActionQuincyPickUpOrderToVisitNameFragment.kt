/*
 * Packs a VisitDetails into a navigation Bundle and names the navigation action to run with it.
 * Each read of arguments builds a new Bundle, choosing putParcelable or putSerializable by
 * checking the type of VisitDetails at runtime.
 */
package app.pickuporder2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class ActionQuincyPickUpOrderToVisitNameFragment(
    val visitDetails: VisitDetails,
) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as Parcelable.
            // The key "visitDetails" must match what the receiving destination reads.
            if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                result.putParcelable("visitDetails", this.visitDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                result.putSerializable("visitDetails", this.visitDetails as Serializable)
            } else {
                throw UnsupportedOperationException(VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int get() = R.id.actionQuincyPickUpOrderToVisitNameFragment
}
