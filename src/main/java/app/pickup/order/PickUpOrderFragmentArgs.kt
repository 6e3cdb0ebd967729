/*
 * Rebuilds the pick-up order screen's arguments from a Bundle. It requires a non-null VisitDetails
 * under the key visitDetails and throws IllegalArgumentException when that entry is absent or
 * null.
 */
package app.pickup.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import java.io.Serializable

data class PickUpOrderFragmentArgs(
  val visitDetails: VisitDetails
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PickUpOrderFragmentArgs {
      // Setting the class loader before reading lets the Bundle resolve the app's VisitDetails
      // class when it unparcels the stored value.
      bundle.classLoader = PickUpOrderFragmentArgs::class.java.classLoader
      val __visitDetails : VisitDetails?
      if (bundle.containsKey("visitDetails")) {
        if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
          // The stored value is cast the same way whether it was written as Parcelable or
          // Serializable; a value of any other type fails this cast.
          __visitDetails = bundle.get("visitDetails") as VisitDetails?
        } else {
          throw UnsupportedOperationException(VisitDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__visitDetails == null) {
          throw IllegalArgumentException("Argument \"visitDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitDetails\" is missing and does not have an android:defaultValue")
      }
      return PickUpOrderFragmentArgs(__visitDetails)
    }
  }
}
