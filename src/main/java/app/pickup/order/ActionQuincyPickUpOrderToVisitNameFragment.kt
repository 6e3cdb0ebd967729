/*
 * Navigation action to the visit-name destination, carrying a VisitDetails in its arguments Bundle
 * under the key visitDetails.
 */
package app.pickup.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import java.io.Serializable

data class ActionQuincyPickUpOrderToVisitNameFragment(
  val visitDetails: VisitDetails
) : NavDirections {
  override val actionId: Int
    get() = R.id.actionQuincyPickUpOrderToVisitNameFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored as
      // Parcelable. A type with neither makes reading the arguments throw.
      if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
        result.putParcelable("visitDetails", this.visitDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
        result.putSerializable("visitDetails", this.visitDetails as Serializable)
      } else {
        throw UnsupportedOperationException(VisitDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
